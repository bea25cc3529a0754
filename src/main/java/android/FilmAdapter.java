package android;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_Video_Search;
import com.video.app.R;
import com.video.app.utils.StringEncrypt;
import com.video.view.FilmScheduleSectionView;

import java.util.Collections;
import java.util.List;

/** Films of the selected schedule day (EpisodeItem): cover, title and name; a tap searches the title. */
public final class FilmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilmScheduleSectionView owner;
    public List items = Collections.EMPTY_LIST;

    public FilmAdapter(FilmScheduleSectionView owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(R.layout.schedule_film_item, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder row = (ItemViewHolder) holder;
        EpisodeItem film = (EpisodeItem) items.get(position);
        row.setText(R.id.title, FilmScheduleSectionView.orPlaceholder(film.getTitle()));
        row.setText(R.id.subtitle, FilmScheduleSectionView.orPlaceholder(film.getName()));
        ImageView cover = row.findView(R.id.cover);
        ImageLoader.loadImageSafe(cover, film.getUrl());
        row.itemView.setOnClickListener(v -> {
            if (film.getTitle() == null || film.getTitle().isEmpty()) {
                return;
            }
            Intent intent = new Intent(v.getContext(), Activity_Video_Search.class);
            intent.putExtra(StringEncrypt.r(new int[]{50358, 32073, 46795, 57740}, 499972733), film.getTitle());
            v.getContext().startActivity(intent);
        });
    }
}
