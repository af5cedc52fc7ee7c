/*
 * Receives a page's rows from PaginationView: onPageChange after a move, onPageReload after
 * reloadPage.
 */
package solnerex.rezto.widget.listener;

import java.util.EventListener;

import solnerex.rezto.widget.event.PaginationEvent;

public interface PaginationListener extends EventListener {

   void onPageChange(PaginationEvent evt);

   void onPageReload(PaginationEvent evt);
}
