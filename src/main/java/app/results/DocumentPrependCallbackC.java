/*
 * On success, casts the result to Tasks.Document, inserts it at the head of the shared list and
 * gives callback.a the list. On failure, callback.a receives Tasks.wrapError(e).
 */
package app.results;

import h9.a_2;

import java.util.ArrayList;

public class DocumentPrependCallbackC implements Tasks.ValueCallback {
    public final ArrayList list;
    public final a_2.e_2  callback;
    public DocumentPrependCallbackC(final ArrayList list_, final a_2.e_2 callback_){
        this.list = list_;
        this.callback = callback_;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result passes the cast and is inserted as null, while any other type throws
        // ClassCastException.
        prependResult((Tasks.Document) result);
    }

    public void prependResult(Tasks.Document document) {
        list.add(0, document);
        callback.a(list);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.a(Tasks.wrapError(e));
    }
}
