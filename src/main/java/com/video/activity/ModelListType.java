/*
 * Names List<SearchResponse.SearchItem> as TypeToken's type argument, readable from the generic
 * superclass at runtime.
 */
package com.video.activity;

import android.SearchResponse;
import android.TypeToken;

import java.util.List;

class ModelListType extends TypeToken<List<SearchResponse.SearchItem>> {
    public ModelListType() {}
}
