package com.smartdigimkt.dialog;

/** Stand-in for the ad SDK's collect dialog (no ad content is served). */
public class Dialog_Anime_Collect {
}
