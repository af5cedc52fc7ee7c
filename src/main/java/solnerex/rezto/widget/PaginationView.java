package solnerex.rezto.widget;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import solnerex.rezto.helper.pagination.AbstractPagination;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

/**
 * Bar with first, previous, next and last buttons and the page label. Each move fetches the page
 * from the pagination and hands its rows to the listeners.
 */
public class PaginationView extends JPanel {

   private AbstractPagination<?> pagination;
   private JLabel labelPage;

   public PaginationView() {
      super(new FlowLayout(FlowLayout.CENTER));
      JButton buttonFirst = new JButton("<<");
      JButton buttonPrevious = new JButton("<");
      JButton buttonNext = new JButton(">");
      JButton buttonLast = new JButton(">>");
      labelPage = new JLabel("Halaman 0 dari 0");

      buttonFirst.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            movePage(1);
         }
      });
      buttonPrevious.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            movePage(pagination.getPage() - 1);
         }
      });
      buttonNext.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            movePage(pagination.getPage() + 1);
         }
      });
      buttonLast.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            movePage(pagination.getPageCount());
         }
      });

      add(buttonFirst);
      add(buttonPrevious);
      add(labelPage);
      add(buttonNext);
      add(buttonLast);
   }

   /**
    * The pagination keeps the page within range, so next on the last page stays there.
    */
   private void movePage(int page) {
      pagination.setPage(page);
      firePage(false);
   }

   /**
    * Shows the first page of the given pagination.
    */
   public void setPagination(AbstractPagination<?> pagination) {
      this.pagination = pagination;
      pagination.setPage(1);
      firePage(false);
   }

   /**
    * Reads the current page again; when rows were removed it stays within the pages left.
    */
   public void reloadPage() {
      if (pagination != null) {
         pagination.setPage(pagination.getPage());
         firePage(true);
      }
   }

   public void addPaginationListener(PaginationListener listener) {
      listenerList.add(PaginationListener.class, listener);
   }

   private void firePage(boolean reload) {
      PaginationEvent evt = new PaginationEvent(this, pagination.getDataModel());
      labelPage.setText("Halaman " + pagination.getPage() + " dari " + pagination.getPageCount());
      for (PaginationListener listener : listenerList.getListeners(PaginationListener.class)) {
         if (reload) {
            listener.onPageReload(evt);
         } else {
            listener.onPageChange(evt);
         }
      }
   }
}
