/*
 * Names List<String> as TypeToken's type argument, readable from the generic superclass at
 * runtime.
 */
package com.video.activity;

import android.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {
    public StringListType() {
    }
}
