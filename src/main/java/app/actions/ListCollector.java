package app.actions;

import java.util.List;

import app.ads.ChapterAdapter;

public final class ListCollector implements m2.h_2 {
    public final int index;
    public final ChapterAdapter target;

    public ListCollector(ChapterAdapter chapterAdapter, int i) {
        this.index = i;
        this.target = chapterAdapter;
    }

    @Override
    public final Object c(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.index) {
            case 0:
                this.target.b((List) obj);
                return O1.j_2.a;
            case 1:
                this.target.b((List) obj);
                return O1.j_2.a;
            default:
                this.target.b((List) obj);
                return O1.j_2.a;
        }
    }
}
