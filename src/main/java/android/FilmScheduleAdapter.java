/*
 * Binds a schedule section item into a FilmScheduleSectionView row of a RecyclerView list.
 * onBindViewHolder copies the section's days into the view's dayItems and gives the view the
 * shared row callback. It then picks a selected day index and refreshes the date adapter, film
 * list and item width, and finally posts a task to the date list. Binding goes ahead only when
 * both JniBridge.x2 and JniBridge.x return 0; any other code calls one of the IntegrityTrap,
 * IntegrityCheck or IntegrityFallback handlers instead.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.FilmScheduleSectionView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Binds a schedule row (HeaderItem) to a FilmScheduleSectionView: it copies the days, picks the selected day
 * and refreshes the view.
 */
public final class FilmScheduleAdapter extends ItemAdapterBase {
    /**
     * Handed to every bound section view as its host, so all rows bound by this adapter report to
     * one listener.
     */
    public final RowCallback rowCallback;

    public FilmScheduleAdapter(ItemAdapter2 itemAdapterCallback, RowCallback listener) {
        this.rowCallback = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Code 0 continues binding; 1, 2, 3 and any other value each call a different handler
        // below, and the view is left as it was.
        int guard = JniBridge.x2(422898713);
        if (guard == 0) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            HeaderItem section = (HeaderItem) item;
            int guard2 = JniBridge.x(-765166099);
            if (guard2 == 0) {
                if (JniBridge.jo(section, 9892435, 978317091, 1839922282) != null) {
                    View view = itemViewHolder.itemView;
                    // Binding is skipped unless the recycled itemView really is a
                    // FilmScheduleSectionView.
                    if (JniBridge.ji(JniBridge.i(view, FilmScheduleSectionView.class) ? 1 : 0, 1621574479, -2145077688, -1209002979) != 0) {
                        FilmScheduleSectionView sectionView = (FilmScheduleSectionView) view;
                        List list = section.items;
                        sectionView.host = this.rowCallback;
                        ArrayList<CategoryFilmResponse.FilmScheduleDay> arrayList = sectionView.dayItems;
                        // RecyclerView reuses views, so clearing first keeps days from a row bound
                        // earlier from mixing with this section's days.
                        arrayList.clear();
                        // When the list check fails, dayItems stays empty; otherwise each day that
                        // passes the check is appended in list order.
                        if (JniBridge.jo(list, -1222061075, 66068645, -475327918) != null) {
                            Iterator it = list.iterator();
                            while (JniBridge.ji(it.hasNext() ? 1 : 0, -1129600060, -1624661112, 1962010966) != 0) {
                                CategoryFilmResponse.FilmScheduleDay day = (CategoryFilmResponse.FilmScheduleDay) it.next();
                                if (JniBridge.jo(day, -1834620166, 1348549270, -1783156362) != null) {
                                    arrayList.add(day);
                                }
                            }
                        }
                        // Select today's entry; otherwise the first day that has films, or the first day.
                        String todayStr = FilmScheduleSectionView.todayString();
                        // Linear search for the first day whose getDate() equals todayStr; if none
                        // matches, i ends as -1, e.g. three days dated for other days give -1.
                        int i = 0;
                        while (true) {
                            if (JniBridge.jge(i, arrayList.size(), -1618154256, -694493688, 509989858)) {
                                i = -1;
                                break;
                            }
                            CategoryFilmResponse.FilmScheduleDay day2 = arrayList.get(i);
                            if (JniBridge.jo(day2, 670277873, 960424145, 1237231930) != null
                                    && JniBridge.ji(todayStr.equals(day2.getDate()) ? 1 : 0, 1336978601, -1103806199, -1493824326) != 0) {
                                break;
                            }
                            i++;
                        }
                        sectionView.selectedIndex = i;
                        // With no entry for today, a second pass takes the first day whose
                        // getItems() is non-null and non-empty, else index 0. Example: days
                        // [empty, empty, two films] give 2; all empty give 0, even when dayItems
                        // itself is empty.
                        if (i < 0 || !JniBridge.jlt(i, arrayList.size(), 884347065, 1229579242, 713822793)) {
                            int i3 = 0;
                            while (true) {
                                if (!JniBridge.jge(i3, arrayList.size(), 581192149, 1759076261, 487520106)) {
                                    CategoryFilmResponse.FilmScheduleDay day3 = arrayList.get(i3);
                                    if (JniBridge.jo(day3, -144035111, 1475922213, -136242458) == null
                                            || JniBridge.jo(day3.getItems(), -156760358, 1807268763, -899457957) == null
                                            || JniBridge.ji(day3.getItems().isEmpty() ? 1 : 0, 1643647370, -1761699430, -1602918134) != 0) {
                                        i3++;
                                        continue;
                                    }
                                } else {
                                    i3 = 0;
                                }
                                sectionView.selectedIndex = i3;
                                break;
                            }
                        }
                        // These calls come after selectedIndex is final, so any of them that reads
                        // it sees the chosen day.
                        sectionView.dateAdapter.notifyDataSetChanged();
                        sectionView.refreshFilmList();
                        sectionView.updateItemWidth();
                        // View.post queues the task on the UI thread, so it runs after this bind
                        // and the refresh calls above have returned.
                        sectionView.dateList.post(new SectionViewTask(sectionView, 0));
                    }
                }
            } else if (guard2 == 1) {
                IntegrityTrap.onMismatch();
            } else if (guard2 == 2) {
                IntegrityCheck.onFailure();
            } else if (guard2 == 3) {
                IntegrityTrap.onCorrupt();
            } else {
                IntegrityFallback.trigger();
            }
        } else if (guard == 1) {
            IntegrityTrap.onMismatch();
        } else if (guard == 2) {
            IntegrityCheck.onFailure();
        } else if (guard == 3) {
            IntegrityTrap.onCorrupt();
        } else {
            IntegrityFallback.trigger();
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Every holder inflates film_schedule_section; onBindViewHolder checks the view type
        // before casting.
        return new ItemViewHolder(ResourceIds.LayoutIds.film_schedule_section, parent);
    }
}
