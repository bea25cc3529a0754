/*
 * Runs one deferred task chosen by an integer type code on a payload whose expected class depends
 * on that code. Codes 0 to 28 each cast the payload and act on it: UI and dialog updates, player
 * controls, proxy serving, download queue steps, picture-in-picture and collection loading. Any
 * other code stops remote fetching. Codes 1, 3, 15, 25 and 27 throw UnsupportedOperationException,
 * and code 26 rethrows its Violation. Several branches also switch on a JniBridge value and do the
 * real work only for 0, sending other values to throw or fallback helpers.
 */
package android;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.activity.DownloadGroupActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;
import com.video.main.view.AnimatedBottomBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds a single type-and-payload pair, so one instance always runs the same task.
 */
public final class SwitchRunnable implements Runnable {
	/**
	 * Selects the switch branch in run. Values outside 0 to 28 reach the default branch, which
	 * expects a RemoteSyncManager payload.
	 */
	public final int type;
	/**
	 * Cast to a different class in each branch. A payload that does not match its type's class
	 * throws ClassCastException when run.
	 */
	public final Object payload;

	public SwitchRunnable(int type, Object payload) {
		this.type = type;
		this.payload = payload;
	}

	/**
	 * Builds a type-26 task, so running it throws the violation. The tag argument is not stored.
	 */
	public SwitchRunnable(String tag, Violation violation) {
		type = 26;
		payload = violation;
	}

	// Each type runs one deferred task on its payload.
	@Override
    public final void run() {
		switch (type) {
			// Delegates fully to the action's invoke and discards its result.
			case 0 -> {
				ScaleAnimationAction action = (ScaleAnimationAction) payload;
				action.invoke();
			}
			case 1 -> {
				// Library-internal body (ListenerSet event of the player), no public equivalent.
				throw new UnsupportedOperationException();
			}
			// Accepts any DialogInterface, not only one dialog class.
			case 2 -> {
				android.content.DialogInterface controller = (android.content.DialogInterface) payload;
				controller.dismiss();
			}

			case 3 -> {
				// Library-internal body (Carousel private state), no public equivalent.
				throw new UnsupportedOperationException();
			}


			case 4 -> {
				CarouselLayoutManager layoutManager = (CarouselLayoutManager) payload;
				// Lays the carousel out again so its keylines follow the new size.
				layoutManager.requestLayout();
			}
			// Marks every current row as changed so all visible rows rebind.
			case 5 -> {
				androidx.recyclerview.widget.RecyclerView.Adapter adapter = (androidx.recyclerview.widget.RecyclerView.Adapter) payload;
				// The guard skips notification when the adapter is empty. With 12 items, positions
				// 0 to 11 are notified.
				if (adapter.getItemCount() > 0) {
					adapter.notifyItemRangeChanged(0, adapter.getItemCount());
				}
			}
			// Resets a dialog fragment to its empty state: it submits an empty list, then shows
			// the empty text and empty view.
			case 6 -> {
				DialogFragmentBase dialogFragment = (DialogFragmentBase) ((ActionDispatcher) payload).target;
				// A fresh list is assigned because ListAdapter ignores a resubmitted identical
				// list instance.
				dialogFragment.items = new ArrayList<>();
				dialogFragment.adapter.submitList(dialogFragment.items, null);
				dialogFragment.emptyText.setText(StringEncrypt.r(new int[] {19819, 13595, 14499, 24639, 63714, 43210, 22208}, 883265293));
				dialogFragment.emptyView.setVisibility(View.VISIBLE);
				// The loading view's visibility changes only when this check on it passes; the new
				// value comes from ConstEncrypt.
				if (JniBridge.jo(dialogFragment.loadingView, 1231801769, -89889896, -457421013) != null) {
					dialogFragment.loadingView.setVisibility(ConstEncrypt.a(-1153151712, -331895758));
				}
			}
			// Ends a dialog fragment's loading state. It clears the flag, relabels and re-enables
			// the button when the check on it passes, and shows a toast.
			case 7 -> {
				DialogFragmentBase dialogFragment = (DialogFragmentBase) ((TaskRunner) payload).source;
				// Only result 0 does the work; 1 and 3 go to ThrowUtils, and 2 or any other value
				// to fallback handlers. The same five-way layout recurs in later branches.
				switch (JniBridge.x1(1262954676)) {
					case 0 -> {
						dialogFragment.loading = false;
						if (JniBridge.jo(dialogFragment.button, -688980470, 2100834858, -56283846) != null) {
							dialogFragment.button.setText(StringEncrypt.r(new int[] {209, 31473}, 1401992270));
							dialogFragment.button.setEnabled(true);
						}
						Context context = dialogFragment.getContext();
						// getContext returns null once the fragment is detached, and that value is
						// passed on as is.
						ToastHelper2.showMessage(new int[] {55543, 34482, 30799, 64276}, 1401992270, context, 0);
					}
					case 1 -> {
						ThrowUtils.throwRuntimeDefault();
					}
					case 2 -> {
						FallbackHandler.handleDefault();
					}
					case 3 -> {
						ThrowUtils.throwIllegalStateDefault();
					}
					default -> {
						FallbackHandler2.handleUnknown();
					}
				}
			}
			// Only shows an error toast, using the context of the callback's target dialog
			// fragment.
			case 8 -> {
				ErrorCallback callback = (ErrorCallback) payload;
				switch (JniBridge.x1(-132342826)) {
					case 0 -> {
						Context context = ((DialogFragmentBase) callback.target).getContext();
						ToastHelper2.showMessage(new int[] {64231, 42146, 23135, 55556}, -320197722, context, 0);
					}
					case 1 -> {
						ThrowUtils.throwRuntimeDefault();
					}
					case 2 -> {
						FallbackHandler.handleDefault();
					}
					case 3 -> {
						ThrowUtils.throwIllegalStateDefault();
					}
					default -> {
						FallbackHandler2.handleUnknown();
					}
				}
			}
			case 9 -> {
				ComponentDialog dialog = (ComponentDialog) payload;
				// Back with no handler in the dialog's dispatcher cancels it, as Dialog's own back does.
				dialog.cancel();
			}
			case 10 -> {
				ProgressBar progressBar = (ProgressBar) payload;
				Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
				// The cast to Animatable inside runs only when this check involving
				// Animatable.class passes, so other drawables are left untouched.
				if (JniBridge.ji(JniBridge.i(indeterminateDrawable, Animatable.class) ? 1 : 0, 2103592997, 73188893, 776826658) != 0) {
					((Animatable) indeterminateDrawable).start();
				}
			}
			// When the check on timeListener and isPlaybackActive passes, the controller stays up:
			// hide-on-touch is off and the timeout is 0, which PlayerView treats as never
			// auto-hiding. Otherwise hide-on-touch and a ConstEncrypt timeout are restored.
			case 11 -> {
				ScrubListener listener = (ScrubListener) payload;
				PlaybackControls controls = listener.panel;
				OverlayController timeListener = controls.timeListener;
				PlayerView playerView = controls.playerView;
				if (JniBridge.jo(timeListener, 1724770740, -159342980, -952199470) != null && JniBridge.ji(controls.timeListener.isPlaybackActive() ? 1 : 0, -1485182172, -1683953717, 1806364149) != 0) {
					playerView.setControllerHideOnTouch(false);
					playerView.setControllerShowTimeoutMs(0);
				} else {
					playerView.setControllerHideOnTouch(true);
					playerView.setControllerShowTimeoutMs(ConstEncrypt.a(-1823108471, -1004110797));
				}
			}
			case 12 -> {
				LocalProxyServer task = (LocalProxyServer) payload;
				// Serves only while the proxy is running and its server socket is open. Exceptions
				// from the accept loop are caught here and not rethrown.
				if (JniBridge.ji(task.running ? 1 : 0, 767062522, 1412898212, 788303172) != 0 && JniBridge.jo(task.serverSocket, -939240348, -2024415745, 404908161) != null && JniBridge.ji(task.serverSocket.isClosed() ? 1 : 0, 624324615, -144707945, -2061860982) == 0) {
					try {
						new ActionRunner(0, task).run();
					} catch (Exception e) {
						StringEncrypt.r(new int[] {52857, 30601, 48144, 60235, 10928, 31414, 33953, 52340, 1556, 25039, 42886, 60811}, -1438296376);
						StringEncrypt.r(new int[] {52858, 30655, 48166, 60274, 10892, 31415, 33961, 52325, 1623, 25044, 42886, 60824, 23372, 6631, 52171, 38043, 24310, 5717, 37063, 21682, 7656, 51758}, -1438296376);
					}
				}
			}
			case 13 -> {
				PlayerDanmakuView danmakuView = (PlayerDanmakuView) payload;
				DanmakuView.relayoutIfReady(danmakuView);
			}
			case 14 -> {
				DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) payload;
				// Sends the player-released event to listeners, then releases the collector's handler.
				collector.release();
			}
			case 15 -> {
				// Library-internal body (DefaultAudioSink private state), no public equivalent.
				throw new UnsupportedOperationException();
			}
			case 16 -> {
				DefaultPreloadManager sourcePreloadManager = (DefaultPreloadManager) payload;
				// Releases the preloaded sources and the preload thread.
				sourcePreloadManager.release();
			}
			// Runs the callback stored on the cursor; a null action makes this a no-op.
			case 17 -> {
				TextCursor cursor = (TextCursor) payload;
				// A non-null action of another type fails this cast with ClassCastException.
				Function0 action = (Function0) cursor.action;
				if (action != null) {
					action.invoke();
				}
			}
			// Hides the scrubber handle at once; the false argument skips the animation.
			case 18 -> {
				DefaultTimeBar timeBar = (DefaultTimeBar) payload;
				int defaultBarHeightDp = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
				timeBar.hideScrubber(false);
			}
			case 19 -> {
				DownloadGroupActivity activity = (DownloadGroupActivity) payload;
				DownloadGroupActivity.syncPanel(activity);
			}
			// Runs one step of the download sheet's queue. Nothing happens while the sheet is
			// resetting or not added. loading is cancelled when the pendingItems check fails.
			// Otherwise one polled item is routed to a processing path.
			case 20 -> {
				DownloadSheet sheet = (DownloadSheet) payload;
				// The empty body ends this step without touching the queue.
				if (JniBridge.ji(sheet.resetting ? 1 : 0, -995198005, -761817917, 1095372306) != 0 || JniBridge.ji(sheet.isAdded() ? 1 : 0, -321757808, 704927723, -1851397279) == 0) {
				} else if (JniBridge.jo(sheet.pendingItems, -1713858607, -2118957387, 1326985342) != null && JniBridge.ji(sheet.pendingItems.isEmpty() ? 1 : 0, 2043981753, 1011443189, 317598550) == 0) {
					// poll removes the head, so each run consumes at most one item; a null item
					// cancels loading.
					EpisodeItem2 item = (EpisodeItem2) sheet.pendingItems.poll();
					if (JniBridge.jo(item, 1778213462, 586899016, 477486340) == null) {
						sheet.cancelLoading();
					} else if (!JniBridge.jeq(item.state, ConstEncrypt.a(-1468768763, -16269544), -299460955, 1384875657, -337710794) && JniBridge.ji(item.pending ? 1 : 0, -1986354037, -1682940506, 1163466807) != 0) {
						// First route: an item whose index flag is set, with an activity that has
						// a non-empty referer, takes that referer and the device label, falling
						// back to its own label. It is set to state 2 and processed directly
						// without a request.
						if (JniBridge.ji(item.index ? 1 : 0, -303048480, -672672142, 1836838792) != 0 && JniBridge.jo(sheet.activity, -2071376507, -657147763, 187569170) != null && JniBridge.ji(TextUtils.isEmpty(sheet.activity.refererUrl) ? 1 : 0, 588157265, -1537607710, -802912343) == 0) {
							item.referrer = sheet.activity.refererUrl;
							item.label = CollectionUtils.valueOrDefault(JniBridge.jo(sheet.activity.deviceInfo, -158454687, 1045023860, -1615593201) != null ? sheet.activity.deviceInfo.getLabel() : null, item.label);
							item.state = 2;
							sheet.postUpdate(item);
							sheet.processItem(item);
						} else if (JniBridge.ji(sheet.mediaOnly ? 1 : 0, 1175734844, 754024602, 1033251772) != 0 && JniBridge.ji(StreamUrls.isStreamable(item.url) ? 1 : 0, -1605591906, -1814210351, 1692542293) != 0) {
							item.referrer = item.url;
							item.label = CollectionUtils.valueOrDefault(sheet.activity != null && JniBridge.jo(sheet.activity.deviceInfo, 280782569, -1813078949, -736027736) != null ? sheet.activity.deviceInfo.getLabel() : null, item.label);
							item.state = 2;
							sheet.postUpdate(item);
							sheet.processItem(item);
						} else if (JniBridge.ji(StringEncrypt.r(new int[] {60735, 21718, 40772, 51210}, -789675996).equals(sheet.siteConfig.getMethod()) ? 1 : 0, 1635689166, -679297504, -510657036) != 0 && JniBridge.ji(TextUtils.isEmpty(sheet.query) ? 1 : 0, 1036309249, 46996548, 1752837727) != 0) {
							switch (JniBridge.x1(2141294184)) {
								case 0 -> {
									item.state = ConstEncrypt.a(984175280, 1843049389);
									sheet.postUpdate(item);
									StringEncrypt.r(new int[] {41822, 56280, 50714, 17729, 2470, 22924}, -789675996);
									StringEncrypt.r(new int[] {60789, 21640, 40715, 51246, 2511, 23011, 42993, 26266, 17048, 54744, 3357, 18242, 10840, 15025, 59535}, -789675996);
									AppUtils2.logIfDebug();
									sheet.successCount.incrementAndGet();
									sheet.scheduleUpdate();
								}
								case 1 -> {
									ThrowUtils.throwRuntimeDefault();
								}
								case 2 -> {
									FallbackHandler.handleDefault();
								}
								case 3 -> {
									ThrowUtils.throwIllegalStateDefault();
								}
								default -> {
									FallbackHandler2.handleUnknown();
								}
							}
						} else {
							// Last route: the state is 2 or 3 depending on the same method
							// comparison, and the update is posted before the request. The
							// callback holds the sheet only through a WeakReference, so a closed
							// sheet can be collected.
							item.state = JniBridge.ji(StringEncrypt.r(new int[] {60735, 21718, 40772, 51210}, -789675996).equals(sheet.siteConfig.getMethod()) ? 1 : 0, -1444055721, 1992929154, -2007548977) != 0 ? 2 : 3;
							sheet.postUpdate(item);
							sheet.requestExecutor.request(item.url, sheet.siteConfig, sheet.query, new RequestCallback3(new WeakReference<>(sheet), item));
						}
					} else {
						// The item is counted as a success and an update is scheduled, with no
						// request made.
						sheet.successCount.incrementAndGet();
						sheet.scheduleUpdate();
					}
				} else {
					// Reached when the pendingItems check fails.
					sheet.cancelLoading();
				}
			}
			// Rebuilds picture-in-picture parameters with actions for the battery state and the
			// activity's aspect ratio. Any exception becomes a toast carrying the exception
			// message.
			case 21 -> {
				PipController pipController = (PipController) payload;
				// getClass throws NullPointerException for a null controller before any other
				// work.
				pipController.getClass();
				switch (JniBridge.x1(196035017)) {
					case 0 -> {
						PlayerActivity activity = pipController.getActivity();
						// The SDK_INT check guards setPictureInPictureParams, which the platform
						// offers only from API 26.
						if (JniBridge.jo(activity, -191734251, -847664892, 1855460875) != null && JniBridge.jo(pipController.playerView, -2117542416, 1661596695, -1246574339) != null && JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(-827265128, -1715269992), 406499836, 1445679020, 425860938)) {
							// hasBadge is true only when the activity has a controller reporting
							// low battery; it selects the PiP action set.
							boolean hasBadge = JniBridge.jo(activity.controller, 380149074, -1266440515, -178726155) != null && JniBridge.ji(activity.controller.isBatteryLow() ? 1 : 0, 895943435, -1662425816, -16939207) != 0;
							try {
								PipBuilderCompat.init();
								PictureInPictureParams.Builder builder = PipBuilderCompat.createBuilder().setActions(pipController.buildPipActions(hasBadge));
								PipController.applyAspectRatio(activity, builder);
								activity.setPictureInPictureParams(builder.build());
							} catch (Exception e) {
								ToastHelper.showShort(activity, StringEncrypt.r(new int[] {55121, 28133, 46816, 55993, 8279, 26363, 43385, 53376, 60758, 18201, 21833, 37452, 9361}, 163050305) + e.getMessage());
							}
						}
					}
					case 1 -> {
						ThrowUtils.throwRuntimeDefault();
					}
					case 2 -> {
						FallbackHandler.handleDefault();
					}
					case 3 -> {
						ThrowUtils.throwIllegalStateDefault();
					}
					default -> {
						FallbackHandler2.handleUnknown();
					}
				}
			}
			// Copies each stored collection into a CollectionItem with cover URL, video URL and
			// creation time as a string, then posts the list to the UI thread. Without a DAO the
			// list stays empty and is still posted. Any exception is printed and no update is
			// posted.
			case 22 -> {
				CollectionFragment fragment = (CollectionFragment) payload;
				switch (JniBridge.x(931841937)) {
					case 0 -> {
						try {
							CollectionDao dao = YcApp.sharedInstance.getCacheDao();
							List<VideoCollectionDB> localCollections = new ArrayList<VideoCollectionDB>();
							if (JniBridge.jo(dao, 674099957, -316121648, -1837740481) != null) {
								localCollections = dao.getAll();
							}
							final List<CollectionSyncResponse.CollectionItem> items = new ArrayList<CollectionSyncResponse.CollectionItem>();
							// The loop visits indices from 0 up to localCollections.size(); an
							// empty list adds no items.
							for (int i = 0; !JniBridge.jge(i, localCollections.size(), -349472628, -1057014201, 2091362257); ++i) {
								VideoCollectionDB localItem = localCollections.get(i);
								CollectionSyncResponse.CollectionItem item = new CollectionSyncResponse.CollectionItem(0);
								item.setCoverUrl(localItem.getCoverUrl());
								item.setVideoUrl(localItem.getVideoUrl());
								// createdAt is stored as its String.valueOf text.
								item.setCreatedAt(String.valueOf(localItem.getCreatedAt()));
								items.add(item);
							}
							if (JniBridge.jo(fragment.getActivity(), 261174987, -740888927, -1959511696) != null) {
								// runOnUiThread is used because the fragment's views may change
								// only on the main thread. It runs at once when already on that
								// thread, otherwise it is queued.
								fragment.getActivity().runOnUiThread(new CollectionListUpdate(fragment, items, 1));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					case 1 -> {
						ThrowUtils.throwRuntimeDefault();
					}
					case 2 -> {
						FallbackHandler.handleDefault();
					}
					case 3 -> {
						ThrowUtils.throwIllegalStateDefault();
					}
					default -> {
						FallbackHandler2.handleUnknown();
					}
				}
			}
			// Resyncs child fragments only while the search fragment is added.
			case 23 -> {
				TaskRunner runner = (TaskRunner) payload;
				SearchResultsFragment fragment = (SearchResultsFragment) runner.source;
				switch (JniBridge.x1(1293897040)) {
					case 0 -> {
						if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -643411399, 114857256, -2012404213) != 0) {
							fragment.syncChildFragments();
						}
					}
					case 1 -> {
						ThrowUtils.throwRuntimeDefault();
					}
					case 2 -> {
						FallbackHandler.handleDefault();
					}
					case 3 -> {
						ThrowUtils.throwIllegalStateDefault();
					}
					default -> {
						FallbackHandler2.handleUnknown();
					}
				}
			}
			case 24 -> {
				FragmentHolder holder = (FragmentHolder) payload;
				ActivityAwareFragment target = holder.fragment;
				switch (JniBridge.x1(571438485)) {
					case 0 -> {
						// updateVisibility runs only when the fragment is added and attached to an
						// activity.
						if (JniBridge.ji(target.isAdded() ? 1 : 0, 1217637807, 1881252186, 1874980335) != 0 && JniBridge.jo(target.getActivity(), -1682341538, -1753680517, 1538430271) != null) {
							target.updateVisibility(false, true);
						}
					}
					case 1 -> {
						ThrowUtils.throwRuntimeDefault();
					}
					case 2 -> {
						FallbackHandler.handleDefault();
					}
					case 3 -> {
						ThrowUtils.throwIllegalStateDefault();
					}
					default -> {
						FallbackHandler2.handleUnknown();
					}
				}
			}
			case 25 -> {
				// Library-internal body (FragmentManager private listener list), no public equivalent.
				throw new UnsupportedOperationException();
			}
			// Throws the Violation stored by the second constructor, so run never returns normally
			// for this type.
			case 26 -> {
				Violation violation = (Violation) payload;
				FragmentStrictMode mode = FragmentStrictMode.INSTANCE;
				throw violation;
			}
			case 27 -> {
				// Library-internal body (FullyDrawnReporter private state), no public equivalent.
				throw new UnsupportedOperationException();
			}
			// Fires the finish callback and nothing else.
			case 28 -> {
				RemoteSyncManager.FinishCallback callback = (RemoteSyncManager.FinishCallback) payload;
				callback.onFinish();
			}
			// Every unlisted code lands here, so the payload must be a RemoteSyncManager; for
			// example, type 29 stops its fetching.
			default -> {
				RemoteSyncManager.stopFetching((RemoteSyncManager) payload);
			}
		}
	}
}
