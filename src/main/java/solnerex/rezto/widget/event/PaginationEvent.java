package solnerex.rezto.widget.event;

import java.util.EventObject;
import java.util.List;

/**
 * Carries the rows of the page that was shown or reloaded.
 */
public class PaginationEvent extends EventObject {

   private List<?> dataModel;

   public PaginationEvent(Object source, List<?> dataModel) {
      super(source);
      this.dataModel = dataModel;
   }

   public List<?> getDataModel() {
      return dataModel;
   }
}
