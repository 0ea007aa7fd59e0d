// Stand-in for the HTTP header builder: names and values in one list.
package work.constraints;

import java.util.ArrayList;
import java.util.List;

public class ConstraintList {
    public final List<String> namesAndValues = new ArrayList<>();
}
