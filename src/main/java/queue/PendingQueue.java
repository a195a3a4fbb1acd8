package queue;

import java.util.ArrayDeque;

/**
 * The values waiting in a SourceHolder, first in first out.
 */
public final class PendingQueue extends ArrayDeque<Object> {
}
