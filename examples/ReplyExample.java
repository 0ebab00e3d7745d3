import app.results.NullPrependCallbackE;
import app.results.SnapshotPrependCallbackA;
import app.results.Tasks;
import h9.a_2;

import java.util.ArrayList;

// The caller's part: a reply that prints each list it is sent, and three callbacks that end.
public class ReplyExample {
    public static void main(final String[] args) {
        // This lambda is the whole a_2.e_2 reply: it receives each list a callback sends.
        final a_2.e_2 reply = list -> System.out.println("reply: " + list);

        final ArrayList stored = new ArrayList();
        stored.add("earlier item");
        // The callback prepends into stored itself, so stored is now the snapshot followed by
        // "earlier item".
        new SnapshotPrependCallbackA(stored, reply).onSuccess(new Tasks.Snapshot());

        new NullPrependCallbackE(new ArrayList(), reply).onSuccess();

        // A failure sends an error reply and leaves stored as it was.
        new NullPrependCallbackE(stored, reply).onFailure(new IllegalStateException("store offline"));
    }
}
