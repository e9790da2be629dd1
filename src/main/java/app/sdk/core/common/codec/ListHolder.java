/*
 * Holds a replaceable list reference that starts as an empty ArrayList; getItems returns that same
 * list object cast to List<T>, not a copy.
 */
package app.sdk.core.common.codec;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder<T> {
   public List<? extends T> items = new ArrayList();

   public final List<T> getItems() {
      return (List<T>) this.items;
   }

   public final void setItems(List<? extends T> items) {
      this.items = items;
   }

   public final void setDirty(boolean dirty) {
   }
}
