package mobile.banking.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DragListUtil {

    /** The same key always gives the same id, so a row keeps its place in a sorted list. */
    public static String generateDragListUniqueId(String key) {
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
