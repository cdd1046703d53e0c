/*
 * Looks up an Indexable item by its position.
 */
package app.dialog2;

import com.talvirio.sunnyred.mvp.entity.Indexable;

public interface ItemProvider {
    Indexable getItem(int pos);
}
