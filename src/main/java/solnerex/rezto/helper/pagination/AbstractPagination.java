package solnerex.rezto.helper.pagination;

import java.util.List;

/**
 * Pages over the rows of one service: a fixed page size and the current page, counted from 1.
 * Subclasses count the rows and fetch the rows of the current page.
 */
public abstract class AbstractPagination<T> {

   private int pageSize = 20;
   private int page = 1;

   public abstract int getItemsCount();

   public abstract List<T> getDataModel();

   public int getPageSize() {
      return pageSize;
   }

   public int getPage() {
      return page;
   }

   /**
    * Moves to the given page, kept between the first and the last page.
    */
   public void setPage(int page) {
      this.page = Math.max(1, Math.min(page, getPageCount()));
   }

   /**
    * At least one page, even when there are no rows.
    */
   public int getPageCount() {
      return Math.max(1, (getItemsCount() + pageSize - 1) / pageSize);
   }

   public int getPageFirstItem() {
      return (page - 1) * pageSize;
   }
}
