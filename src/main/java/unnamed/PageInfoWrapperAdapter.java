/*
 * JSON adapter for a wrapper holding one pageInfo object. Both writing and reading nest
 * PageInfoModelAdapter through od.d.
 */
package unnamed;

import java.util.List;

public final class PageInfoWrapperAdapter implements Handler2 {

    public static final PageInfoWrapperAdapter INSTANCE = new PageInfoWrapperAdapter();
    public static final List FIELD_NAMES = CollectionUtils2.singleItemList("pageInfo");

    public final void onEvent(kh6 jsonwriter, dx2 customscalaradapters, Object obj) {
        obj = (PageInfoWrapper) obj;
        jw.r("writer", jsonwriter);
        jw.r("customScalarAdapters", customscalaradapters);
        jw.r("value", obj);
        jsonwriter.t1("pageInfo");
        od.d(PageInfoModelAdapter.INSTANCE).onEvent(jsonwriter, customscalaradapters, ((PageInfoWrapper) (obj)).pageInfo);
    }

    public final Object resolve(mg6 jsonreader, dx2 customscalaradapters) {
        jw.r("reader", jsonreader);
        jw.r("customScalarAdapters", customscalaradapters);
        PageInfoModel pageinfomodel;
        // The loop has an empty body. It reads pageInfo each time f1 returns 0 and stops at any
        // other index, so a repeated key keeps the last value.
        for(pageinfomodel = null; jsonreader.f1(FIELD_NAMES) == 0; pageinfomodel = (PageInfoModel)od.d(PageInfoModelAdapter.INSTANCE).resolve(jsonreader, customscalaradapters));
        // If pageInfo never appeared, the model is still null when jw.o receives it.
        jw.o(pageinfomodel);
        return new PageInfoWrapper(pageinfomodel);
    }
}
