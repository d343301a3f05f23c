/*
 * Flow collector that hands each emitted list to ChapterAdapter.submitList. Every index value
 * behaves the same.
 */
package app.actions;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import app.ads.ChapterAdapter;

public final class ListCollector implements FlowCollector {
    public final int index;
    public final ChapterAdapter target;

    public ListCollector(ChapterAdapter chapterAdapter, int i) {
        this.index = i;
        this.target = chapterAdapter;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.index) {
            case 0:
                // A non-List emission throws ClassCastException. Returning Unit directly means the
                // collector never suspends the flow.
                this.target.submitList((List) obj);
                return Unit.INSTANCE;
            case 1:
                this.target.submitList((List) obj);
                return Unit.INSTANCE;
            default:
                this.target.submitList((List) obj);
                return Unit.INSTANCE;
        }
    }
}
