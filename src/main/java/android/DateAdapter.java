package android;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;
import com.video.view.FilmScheduleSectionView;

/** Day tabs of the film schedule: weekday over date; the selected day in the accent colour. */
public final class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilmScheduleSectionView owner;

    public DateAdapter(FilmScheduleSectionView owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return owner.dayItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(R.layout.schedule_date_item, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder row = (ItemViewHolder) holder;
        CategoryFilmResponse.FilmScheduleDay day = owner.dayItems.get(position);
        String[] labels = FilmScheduleSectionView.LABELS;
        int weekday = day.getWeekday();
        row.setText(R.id.title, weekday >= 0 && weekday < labels.length ? labels[weekday] : "");
        row.setText(R.id.subtitle, FilmScheduleSectionView.orPlaceholder(FilmScheduleSectionView.trimLeadingCode(day.getDate())));
        boolean selected = position == owner.selectedIndex;
        int color = selected ? owner.accentColor : owner.textColor;
        ((TextView) row.findView(R.id.title)).setTextColor(color);
        ((TextView) row.findView(R.id.subtitle)).setTextColor(selected ? owner.accentColor : owner.mutedTextColor);
        ViewGroup.LayoutParams params = row.itemView.getLayoutParams();
        params.width = owner.itemWidth > 0 ? owner.itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.itemView.setLayoutParams(params);
        row.itemView.setOnClickListener(v -> {
            int index = row.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index == owner.selectedIndex) {
                return;
            }
            owner.selectedIndex = index;
            notifyDataSetChanged();
            owner.refreshFilmList();
            owner.scrollToSelected();
        });
    }
}
