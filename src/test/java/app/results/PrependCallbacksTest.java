/*
 * Checks every prepend callback class: on success each must insert the task's result at the front
 * of the caller's stored list and send that same list once through the reply; on failure it must
 * send a separate list holding the error message and leave the stored list as it was. Constructors
 * are grouped by the result type they accept. A shared helper drives the success path for each
 * group, and one test merges all groups for the failure path. Each case builds a fresh stored
 * list, so no callback sees another's changes.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import h9.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PrependCallbacksTest {
    // Builds one callback class over a stored list and a reply, as its caller does.
    private interface Maker {
        Object make(ArrayList list, a_2.e_2 callback);
    }

    /**
     * Constructor references fit Maker because each class takes a stored list and a reply, in that
     * order.
     */
    private static final List<Maker> DOCUMENT = Arrays.asList(DocumentPrependCallbackA::new,
            DocumentPrependCallbackB::new, DocumentPrependCallbackC::new, DocumentPrependCallbackD::new,
            DocumentPrependCallbackL::new);
    private static final List<Maker> LABEL = Arrays.asList(LabelPrependCallbackI::new, LabelPrependCallbackK::new,
            LabelPrependCallbackL::new, LabelPrependCallbackM::new, LabelPrependCallbackP::new);
    private static final List<Maker> SNAPSHOT = Arrays.asList(SnapshotPrependCallbackA::new,
            SnapshotPrependCallbackB::new, SnapshotPrependCallbackC::new, SnapshotPrependCallbackD::new,
            SnapshotPrependCallbackH::new, SnapshotPrependCallbackI::new, SnapshotPrependCallbackJ::new,
            SnapshotPrependCallbackK::new, SnapshotPrependCallbackU::new, SnapshotPrependCallbackV::new,
            SnapshotPrependCallbackW::new);
    /**
     * These classes are given a null result, whether they take no value or a value.
     */
    private static final List<Maker> NULL = Arrays.asList(NullPrependCallbackE::new, NullPrependCallbackE2::new,
            NullPrependCallbackF2::new, NullPrependCallbackG::new, NullPrependCallbackH::new,
            NullPrependCallbackJ::new, NullPrependCallbackM2::new, NullPrependCallbackN::new,
            NullPrependCallbackO::new, NullPrependCallbackQ::new, NullPrependCallbackR::new,
            NullPrependCallbackT::new);
    private static final List<Maker> PAGE_LIST = Arrays.asList(PageListPrependCallbackF::new);
    private static final List<Maker> RECORD = Arrays.asList(RecordPrependCallbackS::new);
    private static final List<Maker> TAG = Arrays.asList(TagPrependCallbackG::new);

    /**
     * A new list on each call, so the comparison at the end of a case is against an untouched
     * ["old"].
     */
    private static ArrayList stored() {
        return new ArrayList(Arrays.asList("old"));
    }

    // Each class sends its own stored list, with the result at index 0 and the old item after it.
    private static void assertPrepends(final List<Maker> makers, final Object result) {
        for (final Maker maker : makers) {
            final ArrayList stored = stored();
            final List<ArrayList> sent = new ArrayList<>();
            // sent::add fits the single-method reply type; every reply the callback sends is
            // recorded in order.
            final Object callback = maker.make(stored, sent::add);
            // Classes with a no-argument onSuccess get no result. Every other class is cast to the
            // value form, so a class implementing neither fails here with ClassCastException.
            if (callback instanceof Tasks.VoidCallback) {
                ((Tasks.VoidCallback) callback).onSuccess();
            } else {
                ((Tasks.ValueCallback) callback).onSuccess(result);
            }
            final String name = callback.getClass().getSimpleName();
            // Example: stored ["old"] and result "label" must give exactly one reply, ["label",
            // "old"].
            assertEquals(name, Collections.singletonList(Arrays.asList(result, "old")), sent);
            // The reply must be the stored list itself, changed in place, not a copy.
            assertSame(name, stored, sent.get(0));
        }
    }

    @Test
    public void documentIsPrependedAndAnotherTypeIsRefused() {
        assertPrepends(DOCUMENT, new Tasks.Document());
        for (final Maker maker : DOCUMENT) {
            final ArrayList stored = stored();
            final List<ArrayList> sent = new ArrayList<>();
            final Tasks.ValueCallback callback = (Tasks.ValueCallback) maker.make(stored, sent::add);
            try {
                callback.onSuccess("not a document");
                fail(callback.getClass().getSimpleName());
            } catch (ClassCastException expected) {
                // A wrong result type must fail before anything is inserted or sent.
                assertEquals(stored(), stored);
                assertTrue(sent.isEmpty());
            }
        }
    }

    @Test
    public void labelIsPrepended() {
        assertPrepends(LABEL, "label");
    }

    @Test
    public void pageListIsPrependedAsOneElement() {
        // The whole page list becomes one element: [["page 1", "page 2"], "old"], not three items.
        assertPrepends(PAGE_LIST, Arrays.asList("page 1", "page 2"));
    }

    @Test
    public void recordIsPrepended() {
        assertPrepends(RECORD, new Tasks.Record());
    }

    @Test
    public void snapshotIsPrepended() {
        assertPrepends(SNAPSHOT, new Tasks.Snapshot());
    }

    @Test
    public void tagIsPrepended() {
        assertPrepends(TAG, new Tasks.Tag());
    }

    @Test
    public void taskWithNoValuePrependsNull() {
        // Expects [null, "old"]; Arrays.asList accepts the null.
        assertPrepends(NULL, null);
    }

    @Test
    public void failureRepliesWithTheErrorAndLeavesTheStoredListAlone() {
        final List<Maker> all = new ArrayList<>();
        for (final List<Maker> job : Arrays.asList(DOCUMENT, LABEL, PAGE_LIST, RECORD, SNAPSHOT, TAG, NULL)) {
            all.addAll(job);
        }
        // 5 + 5 + 1 + 1 + 11 + 1 + 12 = 36, so leaving a group out of the merge fails here.
        assertEquals(36, all.size());
        final Throwable error = new IllegalStateException("store offline");
        for (final Maker maker : all) {
            final ArrayList stored = stored();
            final List<ArrayList> sent = new ArrayList<>();
            final Object callback = maker.make(stored, sent::add);
            if (callback instanceof Tasks.VoidCallback) {
                ((Tasks.VoidCallback) callback).onFailure(error);
            } else {
                ((Tasks.ValueCallback) callback).onFailure(error);
            }
            final String name = callback.getClass().getSimpleName();
            assertEquals(name, 1, sent.size());
            // The error reply must be a list of its own, not the stored list.
            assertNotSame(name, stored, sent.get(0));
            assertTrue(name, sent.get(0).contains("store offline"));
            assertEquals(name, stored(), stored);
        }
    }
}
