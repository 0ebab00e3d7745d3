/*
 * On success, casts the result to Tasks.Record, inserts it at the head of the shared list and
 * hands the list to callback.a. On failure, hands over Tasks.wrapError(e).
 */
package app.results;

import h9.a_2;

import java.util.ArrayList;

public class RecordPrependCallbackS implements Tasks.ValueCallback {
    public final ArrayList list;
    public final a_2.e_2  callback;
    public RecordPrependCallbackS(final ArrayList list_, final a_2.e_2 callback_){
        this.list = list_;
        this.callback = callback_;
    }

    @Override
    public void onSuccess(final Object result) {
        // A null result is inserted as null, while any other type throws ClassCastException.
        prependResult((Tasks.Record) result);
    }

    public void prependResult(final Tasks.Record record){
        // Earlier entries shift right, so [x] becomes [record, x].
        list.add(0, record);
        this.callback.a(list);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.a(Tasks.wrapError(e));
    }
}
