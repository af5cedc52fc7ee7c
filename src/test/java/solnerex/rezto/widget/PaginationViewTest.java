/*
 * Checks that a pagination view keeps its page in range as categories are added and removed. The
 * listener copies each event's rows and kind into two shared fields, and the assertions read those
 * fields after each step.
 */
package solnerex.rezto.widget;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import solnerex.rezto.AbstractDatabaseTest;
import solnerex.rezto.entity.Category;
import solnerex.rezto.helper.pagination.CategoryPagination;
import solnerex.rezto.service.CategoryService;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

public class PaginationViewTest extends AbstractDatabaseTest {

   private List<?> rows;
   private String lastEvent;

   @Test
   public void pagesStayInRange() {
      CategoryService service = bean("categoryService", CategoryService.class);
      for (int i = 0; i < 25; i++) {
         Category category = new Category();
         category.setName("Kategori " + i);
         service.save(category);
      }
      PaginationView view = new PaginationView();
      view.addPaginationListener(new PaginationListener() {

         public void onPageChange(PaginationEvent evt) {
            rows = evt.getDataModel();
            lastEvent = "change";
         }

         public void onPageReload(PaginationEvent evt) {
            rows = evt.getDataModel();
            lastEvent = "reload";
         }
      });
      CategoryPagination pagination = context.getBean(CategoryPagination.class);

      // Attaching the pagination is expected to fire a change event for the first page: 20 of the
      // 25 saved rows, across 2 pages.
      view.setPagination(pagination);
      assertEquals("change", lastEvent);
      assertEquals(20, rows.size());
      assertEquals(2, pagination.getPageCount());

      // next, as its button does, then next again at the end
      pagination.setPage(pagination.getPage() + 1);
      view.reloadPage();
      // The second page holds the remaining 5 rows.
      assertEquals(5, rows.size());
      pagination.setPage(pagination.getPage() + 1);
      // Stepping past the last page is expected to leave the page at 2.
      assertEquals(2, pagination.getPage());

      for (Object category : rows) {
         service.remove((Category) category);
      }
      // Removing page 2's five rows leaves 20 categories on one page, so the reload is expected to
      // fall back to page 1.
      view.reloadPage();
      assertEquals("reload", lastEvent);
      assertEquals(1, pagination.getPage());
      assertEquals(20, rows.size());
   }
}
