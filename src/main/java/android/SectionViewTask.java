package android;

import com.video.view.FilmScheduleSectionView;

/** Posted after a schedule section is bound: kind 0 scrolls the date list to the selected day. */
public final class SectionViewTask implements Runnable {
    public final FilmScheduleSectionView view;
    public final int kind;

    public SectionViewTask(FilmScheduleSectionView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.scrollToSelected();
        }
    }
}
