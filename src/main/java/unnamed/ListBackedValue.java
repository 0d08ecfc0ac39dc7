package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Values read from a list a saver stored; kind 0 is the page count a restored PagerState asks
 * for (the third entry of [page, offset fraction, page count]).
 */
public final class ListBackedValue implements Function0 {
    public final List list;
    public final byte kind;

    public ListBackedValue(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return list.get(2);
    }
}
