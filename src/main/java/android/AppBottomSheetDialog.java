package android;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AppBottomSheetDialog extends BottomSheetDialog {
	public AppBottomSheetDialog(Context context) {
		// themeIndex must be a valid index into themeIds. The current theme is applied
		// again once the dialog exists.
		super(context, ThemeManager.themeIds[ThemeManager.themeIndex]);
		ThemeManager.applyCurrentTheme(getContext());
	}
}
