/*
 * Contract for screens the main frame hides and shows on switching.
 */
package solnerex.rezto.view;

public interface AbstractView {

   void showView();

   void hideView();
}
