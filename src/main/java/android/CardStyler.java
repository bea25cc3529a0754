/*
 * Styles a card screen from a context and its root view. An enabled flag comes from the night
 * theme flag, and an outlined flag comes from enabled plus the large-font setting. These drive the
 * full-screen background color, the content wrapper margins, a colored ring behind the card, the
 * card's appearance and the inner frame's background, in that order. Styling runs only on the 0
 * branch of each JniBridge switch; any other result calls a GuardReaction or FallbackHandler
 * method and skips everything after that switch. A view that is not found is skipped without
 * affecting the others.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class CardStyler {

		/**
		 * Compares ThemeManager.isNightFlagSet against 1 through JniBridge.jeq on the 0 branch;
		 * results 1, 2, 3 and any other value call their handler and report false.
		 */
		public static boolean isEnabled(Context context) {
			switch (JniBridge.x(-264272333)) {
			case 0:
				return JniBridge.jeq(ThemeManager.isNightFlagSet(context), 1, -1909143751, 1483639354, -2127975399);
			case 1:
				GuardReaction.onMismatch();
				return false;
			case 2:
				FallbackHandler.onFailure();
				return false;
			case 3:
				GuardReaction.onTamper();
				return false;
			default:
				FallbackHandler2.onUnknownState();
				return false;
			}
		}

		public static void applyStyle(Context context, View rootView) {
			// Leaves every view untouched when the context check comes back null.
			if (JniBridge.jo(context, 780188317, -1425680865, -755593832) == null) {
				return;
			}

			// Kept in a local so margins, radius and clipping agree; the outlined test below calls
			// isEnabled again, so its switch runs twice per call.
			boolean enabled = isEnabled(context);

			// outline ring only when enabled and the large-font flag is not 1
			boolean outlined = JniBridge.ji(isEnabled(context) ? 1 : 0, 595240978, -1356876469,
					-619250621) != 0
					&& JniBridge.ji(
							JniBridge.jeq(ThemeManager.isLargeFontOn(context), 1, -1870075423, -1207612975, 2147369258)
									? 1
									: 0,
							1680871481, 1736226229, 1413432470) == 0;

			// Dp-style values are multiplied by this and rounded, e.g. a value of 8 at density 2.5
			// gives 20 px.
			float density = context.getResources().getDisplayMetrics().density;

			switch (JniBridge.x(-1902875764)) {
			case 0:
				int bg = ContextCompat.getColor(context, ResourceIds.ColorIds.cardBackground);

				// 0. fullBg
				View fullBg = rootView.findViewById(ResourceIds.ViewIds.fullBackground);
				if (JniBridge.jo(fullBg, -707145677, -1268136548, 918811829) != null) {
					// An int color of 0 is fully transparent, so with the setting off the
					// background shows through instead of the card color.
					int color = JniBridge.ji(FullBackgroundSetting.isOn(context) ? 1 : 0,
							798594188, 157363836, 1904958442) != 0
									? bg
									: 0;
					fullBg.setBackgroundColor(color);
				}

				// 1. contentWrapper
				View contentWrapper = rootView.findViewById(ResourceIds.ViewIds.contentWrapper);
				if (JniBridge.jo(contentWrapper, -658732517, -1416353358, 609960627) != null) {
					// Non-margin params are swapped for LinearLayout params, which extend
					// MarginLayoutParams, so the cast just below cannot fail.
					if (JniBridge.ji(
							JniBridge.i(contentWrapper.getLayoutParams(), ViewGroup.MarginLayoutParams.class) ? 1 : 0,
							1766456457, -985897620, -83461889) == 0) {
						contentWrapper.setLayoutParams(new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								ConstEncrypt.a(-2048239409, 761677355)));
					}

					ViewGroup.MarginLayoutParams contentLp = (ViewGroup.MarginLayoutParams) contentWrapper
							.getLayoutParams();

					// Side and top margins fall back to 0 when not enabled, which also clears
					// margins left from an earlier enabled pass.
					int sidePx = Math.round(
							(JniBridge.ji(enabled ? 1 : 0, 1685494769, 988795315, 166374232) != 0
									? ConstEncrypt.c(1343868818, 1178218120)
									: 0.0f) * density);

					contentLp.setMarginStart(sidePx);
					contentLp.setMarginEnd(sidePx);
					contentLp.topMargin = Math.round(
							(JniBridge.ji(enabled ? 1 : 0, 1163071017, 1356422616, 1123660523) != 0
									? ConstEncrypt.c(-221860672, -451588646)
									: 0.0f) * density);
					// The bottom margin does not depend on enabled.
					contentLp.bottomMargin = MessageBuilder.toPixels(density, -1974778289, -1650940075);
					// Reassigning the params makes the view request a new layout with the changed
					// margins.
					contentWrapper.setLayoutParams(contentLp);
				}

				// 2/3. card
				FrameLayout topRibbonHost = (FrameLayout) rootView.findViewById(ResourceIds.ViewIds.cardHost);
				// Card and inner frame must both exist; the ring host is null-checked separately
				// inside.
				MaterialCardView card = (MaterialCardView) rootView.findViewById(ResourceIds.ViewIds.card);
				View innerFrame = rootView.findViewById(ResourceIds.ViewIds.innerFrame);
				if (JniBridge.jo(card, 1319753198, 1337592890, 1449146574) != null
						&& JniBridge.jo(innerFrame, 1242624425, 560873261, 1007497118) != null) {
					// at least one pixel
					int inset = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));

					float radiusPx = ThemeManager.dpToPx(ResourceIds.ThemeDimens.cardRadius, context);
					int dashColor = ContextCompat.getColor(context, ResourceIds.ColorIds.outlineColor);

					// Only result 0 styles the ring, card and inner frame; background and margins
					// set above stay applied either way.
					switch (JniBridge.x2(1084199413)) {
					case 0:
						if (JniBridge.jo(topRibbonHost, -1159298193, -1688949704, 1992412749) != null) {
							if (JniBridge.ji(outlined ? 1 : 0, 1957268741, 102809813, 637185226) != 0 && inset > 0) {
								GradientDrawable ring = new GradientDrawable();
								ring.setShape(GradientDrawable.RECTANGLE);
								// The ring's radius grows by the inset so its curve follows the
								// card, which sits inset pixels inside it: card radius 24 px and
								// inset 3 give 27 px.
								ring.setCornerRadius(inset + radiusPx);
								ring.setColor(dashColor);
								topRibbonHost.setBackground(ring);
							} else {
								// Clearing the background removes a ring drawn by an earlier
								// outlined pass.
								topRibbonHost.setBackground(null);
							}
						}

						// Card margins equal to the inset expose the ring as a border of that many
						// pixels; they apply only when the card sits in FrameLayout params.
						int margin = JniBridge.ji(outlined ? 1 : 0, 96721375, -2139806075, -758833600) != 0 ? inset : 0;
						ViewGroup.LayoutParams cardLp = card.getLayoutParams();
						if (JniBridge.ji(
								JniBridge.i(cardLp, FrameLayout.LayoutParams.class) ? 1 : 0, -1531667842,
								-588949287, 790766525) != 0) {
							FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) cardLp;
							flp.setMargins(margin, margin, margin, margin);
							card.setLayoutParams(flp);
						}

						// 卡片基础样式
						card.setStrokeWidth(0);
						card.setStrokeColor(ColorStateList.valueOf(bg));
						card.setCardBackgroundColor(bg);
						card.setCardElevation(0f);
						card.setMaxCardElevation(0f);
						card.setUseCompatPadding(false);
						card.setPreventCornerOverlap(false);
						card.setContentPadding(0, 0, 0, 0);
						card.setRadius(JniBridge.ji(enabled ? 1 : 0, 1313144599, -1391472783,
								-1271344772) != 0 ? radiusPx : 0f);
						// Clipping follows enabled so children are cut to the rounded corners only
						// when a radius is set.
						card.setClipChildren(enabled);
						card.setClipToOutline(enabled);

						switch (JniBridge.x(1380167260)) {
						case 0:
							ViewGroup.LayoutParams ellipseLp = innerFrame.getLayoutParams();
							FrameLayout.LayoutParams ellipseFlp;
							if (JniBridge.ji(
									JniBridge.i(ellipseLp, FrameLayout.LayoutParams.class) ? 1 : 0, -1056685264,
									-1149528140, 755774878) != 0) {
								ellipseFlp = (FrameLayout.LayoutParams) ellipseLp;
							} else {
								ellipseFlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
										ViewGroup.LayoutParams.MATCH_PARENT);
								innerFrame.setLayoutParams(ellipseFlp);
							}
							// Zero margins make the inner frame fill the card, so its rounded
							// background lines up with the card's radius.
							ellipseFlp.setMargins(0, 0, 0, 0);
							innerFrame.setLayoutParams(ellipseFlp);

							// Enabled gives a rounded drawable in the card color and clips
							// children to it through the background outline; otherwise a drawable
							// resource is used without clipping.
							if (JniBridge.ji(enabled ? 1 : 0, -142795340, -1678235956, 1006033506) != 0) {
								GradientDrawable innerBg = new GradientDrawable();
								innerBg.setShape(GradientDrawable.RECTANGLE);
								innerBg.setCornerRadius(radiusPx);
								innerBg.setColor(bg);
								innerFrame.setBackground(innerBg);
								innerFrame.setClipToOutline(true);
								innerFrame.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
							} else {
								innerFrame.setBackgroundResource(ResourceIds.Drawable2.innerFrameBackground);
								innerFrame.setClipToOutline(false);
							}
							break;
						case 1:
							GuardReaction.onMismatch();
							break;
						case 2:
							FallbackHandler.onFailure();
							break;
						case 3:
							GuardReaction.onTamper();
							break;
						default:
							FallbackHandler2.onUnknownState();
							break;
						}

						break;
					case 1:
						GuardReaction.onMismatch();
						break;
					case 2:
						FallbackHandler.onFailure();
						break;
					case 3:
						GuardReaction.onTamper();
						break;
					default:
						FallbackHandler2.onUnknownState();
						break;
					}
				}
				break;
			case 1:
				GuardReaction.onMismatch();
				break;
			case 2:
				FallbackHandler.onFailure();
				break;
			case 3:
				GuardReaction.onTamper();
				break;
			default:
				FallbackHandler2.onUnknownState();
				break;
			}
		}
	}
