// Stand-in for the host's reply type: the host program hands the library an a_2.e_2, and the
// callbacks send their reply list through it. Only the member that the library calls is here.
package h9;

import java.util.ArrayList;

public class a_2 {
    public interface e_2 {
        void a(ArrayList list);
    }
}
