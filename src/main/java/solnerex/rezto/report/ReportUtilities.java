package solnerex.rezto.report;

import java.io.InputStream;

public final class ReportUtilities {
   
   /**
    * The leading slash makes lookup start at the classpath root, not this class's package.
    */
   private static final String DEFAULT_RESOURCE = "/solnerex/rezto/report/resource/";
   
   /**
    * Each getter opens a new stream on a compiled Jasper file, and the caller must close it. A
    * missing resource gives null, not an exception. Renaming a report file means updating its name
    * here.
    */
   public static InputStream getPayment() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-payment.jasper");
      return stream;
   }
   
   public static InputStream getBill() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-bill.jasper");
      return stream;
   }
   
   public static InputStream getSpecial() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-special.jasper");
      return stream;
   }
   
   public static InputStream getDelivery() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-order-delivery.jasper");
      return stream;
   }
   
   public static InputStream getIncomeDay() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-income-report-day.jasper");
      return stream;
   }
   
   public static InputStream getIncomeMonth() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-income-report-month.jasper");
      return stream;
   }
   
   public static InputStream getIncomeYear() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-income-report-year.jasper");
      return stream;
   }
   
   public static InputStream getExpenseDay() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-expense-report-day.jasper");
      return stream;
   }
   
   public static InputStream getExpenseMonth() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-expense-report-month.jasper");
      return stream;
   }
   
   public static InputStream getExpenseYear() {
      InputStream stream = ReportUtilities.class
            .getResourceAsStream(DEFAULT_RESOURCE + "rezto-expense-report-year.jasper");
      return stream;
   }
   
   /**
    * Private constructor: this class only offers static lookups.
    */
   private ReportUtilities() {
      
   }
}
