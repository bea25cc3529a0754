/*
 * Binds download groups to RecyclerView rows. Each row shows the group's label, a summary of how
 * many tasks are in each state, the total task count, an optional selection mark and a cover
 * image. Binding runs top to bottom. JniBridge checks at several points can stop it early, or, in
 * the cover step, clear the URL used to look up a cached frame. The cover falls back from a cached
 * frame file under the external directory, to the group's own resolved source, then to a
 * placeholder drawable. Glide loads the image with one shared set of options.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter de lista — linhas com capa, título, status e contagem de tarefas.
 */
public final class MediaListAdapter extends BaseListAdapter {

    public static final int HIGHLIGHT_COLOR = Color.parseColor("#0099FF");
    public static final int NORMAL_COLOR = Color.parseColor("#666666");

    /**
     * Shared by every row: the decode size comes from two ConstEncrypt values, the image is
     * centre-cropped, and the placeholder shows both while loading and after a failed load.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions()
            .override(ConstEncrypt.a(1889053442, 669731470), ConstEncrypt.a(1812281766, 997644521))
            .centerCrop()
            .downsample(DownsampleStrategy.DEFAULT)
            .placeholder(ResourceIds.Drawable2.coverPlaceholder)
            .error(ResourceIds.Drawable2.coverPlaceholder);

    public boolean selectionEnabled = false;
    /**
     * Stores adapter positions, not groups, so a mark stays on a position even when the items at
     * that position change.
     */
    public final HashSet<Integer> selectedPositions = new HashSet<>();

    public final int itemLayoutId = ResourceIds.LayoutIds.mediaListItem;

    public MediaListAdapter() {
        // Starts with an empty mutable list handed to the base adapter; rows appear only once
        // items are added there.
        super((List) new ArrayList());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // Every row uses the same layout; viewType is ignored.
        return new ItemViewHolder(itemLayoutId, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object o) {
        ItemViewHolder h = (ItemViewHolder) holder;
        TaskGroup item = (TaskGroup) o;
        // Verificação nativa: qualquer código diferente de 0 desvia para o tratamento correspondente
        int guardCode = JniBridge.x2(-963720606);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return;
        }
        // When this call returns null, the method returns before any view is touched, as it does
        // after a nonzero guard code. The reused holder then keeps the previous row's content.
        if (JniBridge.jo(item, -47586858, -19039929, 1418164619) == null) return;
        TextView tvTitle = (TextView) h.getView(ResourceIds.ViewIds.title);
        TextView tvInfo = (TextView) h.getView(ResourceIds.ViewIds.info);
        TextView tvTaskCount = (TextView) h.getView(ResourceIds.ViewIds.taskCount);
        ImageView imgCover = (ImageView) h.getView(ResourceIds.ViewIds.cover);
        View ivSelected = h.getView(ResourceIds.ViewIds.selectedMark);

        // The selection set is keyed by the holder's binding position, not by the position
        // argument. RecyclerView reports NO_POSITION (-1) for an unbound holder.
        int itemPosition = h.getBindingAdapterPosition();
        if (JniBridge.ji(selectionEnabled ? 1 : 0, -1440640620, -174971265, 146822897) != 0) {
            boolean isSelected = JniBridge.ji(selectedPositions.contains(itemPosition) ? 1 : 0,
                    -28413709, -1261543380, 502526405) != 0;
            // Both branches set visibility because holders are reused; without this, a mark left
            // visible would appear on another row.
            ivSelected.setVisibility(isSelected ? View.VISIBLE : ConstEncrypt.a(2132749260, 678218462));
        } else {
            ivSelected.setVisibility(ConstEncrypt.a(-1592096042, -160863292));
        }

        String label = item.label;
        List<DownloadItem2> tasks = item.tasks;
        tvTitle.setText(label);

        // The title is already set at this point, so a nonzero code here leaves the new title next
        // to the old status, count and cover.
        guardCode = JniBridge.x(-105897798);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return;
        }

        // Monta o texto de status compacto
        int done = item.countTasksInState(3);
        int running = item.countTasksInState(2);
        int pending = item.countTasksInState(1);
        int error = item.countTasksInState(4);
        int cancelled = item.countTasksInState(5);
        int otherErrors = item.countTasksInState(ConstEncrypt.a(36670526, 1432120620));

        // The total task count comes first. For example, a group with 2 tasks in state 3 and 1 in
        // state 5 adds a segment with 2 and one with 1. The combined running and error segments
        // appear only when their JniBridge.f result is positive.
        StringBuilder statusText = new StringBuilder();
        statusText.append(StringEncrypt.r(new int[]{29079}, -1607304647)).append(tasks.size()).append(StringEncrypt.r(new int[]{46624}, -1607304647));
        if (done > 0) {
            BuilderSupport.appendTextAndCount(new int[]{8390, 39222}, -1607304647, statusText, done);
            statusText.append(StringEncrypt.r(new int[]{32020, 49818, 12424}, -1607304647));
        }
        if (JniBridge.f(running, pending) > 0) statusText.append(StringEncrypt.r(new int[]{8390, 39222}, -1607304647)).append(running + pending).append(StringEncrypt.r(new int[]{28397, 5739, 7349}, -1607304647));
        if (JniBridge.f(error, otherErrors) > 0) statusText.append(StringEncrypt.r(new int[]{8390, 39222}, -1607304647)).append(error + otherErrors).append(StringEncrypt.r(new int[]{31191, 5171}, -1607304647));
        if (cancelled > 0) {
            BuilderSupport.appendTextAndCount(new int[]{8390, 39222}, -1607304647, statusText, cancelled);
            statusText.append(StringEncrypt.r(new int[]{32020, 65428, 708}, -1607304647));
        }
        tvInfo.setText(statusText.toString());

        StringBuilder countText = new StringBuilder().append(tasks.size());
        BuilderSupport.appendTextAndShow(new int[]{60666}, 461526183, countText, tvTaskCount);

        // Cor destacada para atividade
        if (item.countTasksInState(2) > 0 ||
                item.countTasksInState(1) > 0) {
            tvInfo.setTextColor(HIGHLIGHT_COLOR);
        } else if (item.countTasksInState(4) > 0 ||
                item.countTasksInState(ConstEncrypt.a(-541254381, -1999700991)) > 0) {
            tvInfo.setTextColor(ConstEncrypt.a(-1741113009, 817125461));
        } else {
            tvInfo.setTextColor(NORMAL_COLOR);
        }

        // Capa: usa o frame em cache se existir, senão a origem do grupo, senão o placeholder
        Context ctx = imgCover.getContext();
        // When this call returns null, the whole cover step is skipped and the view keeps its
        // previous image.
        if (JniBridge.jo(ctx, -1919475313, -1394039702, 1980523775) != null) {
            try {
                String externalDir = AppResources.getExternalDir();

                String targetUrl;
                // Unlike the other checks, a nonzero code here does not return; binding continues
                // with a null targetUrl.
                guardCode = JniBridge.x1(1240037801);
                if (guardCode != 0) {
                    if (guardCode == 1) {
                        GuardActions.onCodeOne();
                    } else if (guardCode == 2) {
                        GuardFallback.onCodeTwo();
                    } else if (guardCode == 3) {
                        GuardActions.onCodeThree();
                    } else {
                        GuardDefault.onOtherCode();
                    }
                    targetUrl = null;
                } else if (JniBridge.ji(tasks.isEmpty() ? 1 : 0, -2068000701, -1598642200, 1937348273) == 0) {
                    // Only the first task's URL is used for the cached-frame lookup.
                    targetUrl = tasks.get(0).getUrl();
                } else {
                    targetUrl = StringEncrypt.r(new int[0], -1607304647);
                }

                String cachedPath = FrameUtils.findExistingFilePath(externalDir, label, targetUrl, null);

                if (JniBridge.ji(TextUtils.isEmpty(cachedPath) ? 1 : 0, 680839876, 78458291, 2068448877) == 0) {
                    // A non-empty cached path is loaded from disk as a File and takes priority
                    // over the group's own source.
                    Glide.with(ctx).load(new File(cachedPath)).apply(IMAGE_OPTIONS).into(imgCover);
                } else {
                    final String coverUrl = item.resolveName();
                    if (JniBridge.ji(TextUtils.isEmpty(coverUrl) ? 1 : 0, 517485214, 1091496632, 145045820) == 0) {
                        // A value that starts with the prefix from StringEncrypt.r is wrapped in a
                        // File. Any other value goes to Glide as a plain string model.
                        Object loadSource = JniBridge.ji(coverUrl.startsWith(StringEncrypt.r(new int[]{31251}, 461526183)) ? 1 : 0,
                                -1304312809, -486128090, 104096555) != 0 ? new File(coverUrl) : coverUrl;
                        Glide.with(ctx).load(loadSource).apply(IMAGE_OPTIONS).into(imgCover);
                    } else {
                        imgCover.setImageResource(ResourceIds.Drawable2.coverPlaceholder);
                    }
                }
            } catch (Exception ignored) {
                // Catches exceptions thrown while choosing or starting the load, for example from
                // getExternalDir or FrameUtils. Failures during Glide's later asynchronous load
                // show the error drawable from IMAGE_OPTIONS instead.
                imgCover.setImageResource(ResourceIds.Drawable2.coverPlaceholder);
            }
        }
    }

}
