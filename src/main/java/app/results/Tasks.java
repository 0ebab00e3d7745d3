package app.results;

import java.util.ArrayList;

public class Tasks {
    public interface ValueCallback {
        void onSuccess(Object result);

        void onFailure(Throwable e);
    }

    public interface VoidCallback {
        void onSuccess();

        void onFailure(Throwable e);
    }

    public static class Document {
    }

    public static class Record {
    }

    public static class Snapshot {
    }

    public static class Tag {
    }

    // The reply sent on failure: a new list naming the error's class and its message.
    public static ArrayList wrapError(final Throwable e) {
        final ArrayList reply = new ArrayList();
        // The full class name, so errors of the same simple name stay apart.
        reply.add(e.getClass().getName());
        // getMessage may be null; the list then holds null as its second item.
        reply.add(e.getMessage());
        return reply;
    }
}
