/* Missing class of the author's obj package, rewritten from its callers: one merge rule of utils.JsonUtil.mergeRow. */
package obj;

import java.util.HashMap;
import java.util.Map;

public class JsonMerge {
    /** Rows with equal values in these keys form one group; {""} means all keys not renamed. */
    public String[] mergeBy;
    /** Keys copied into each group's child rows, mapped to their new names (null keeps the name). */
    public Map<String, String> renames = new HashMap<>();
    /** The key under which a group keeps its child rows. */
    public String mergeName;

    public JsonMerge(String mergeName, Map<String, String> renames, String... mergeBy) {
        this.mergeName = mergeName;
        if (renames != null) this.renames = renames;
        this.mergeBy = mergeBy;
    }
}
