/*
 * Maps a sale to the sales table, owns its detail lines, and derives the order total and the
 * customer's change from them. Details are loaded eagerly with a separate select. They are
 * cascaded and orphan-removed with the sale, so dropping a line from the list deletes its row on
 * flush. Every mutator of the detail list, and getTotal itself, recomputes total through
 * SalesHelper, so the stored total follows the lines and no setter writes it directly. The change
 * field is never persisted and is recalculated from total and payment on each read.
 */
package solnerex.rezto.entity.transaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import solnerex.rezto.entity.AbstractEntity;
import solnerex.rezto.entity.Member;
import solnerex.rezto.helper.entity.SalesHelper;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Class Entity Sales
 * 
 * @table sales
 */
@Entity
@Table(name = "sales")
public class Sales extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Fetch(FetchMode.SELECT)
   @OneToMany(mappedBy = "sales", fetch = FetchType.EAGER, cascade =
         CascadeType.ALL, orphanRemoval = true)
   private List<SalesDetail> details = new ArrayList<SalesDetail>();

   @ManyToOne
   @JoinColumn(name = "member")
   private Member member;

   @Column(name = "total", nullable = false)
   private Long total;

   @Column(name = "payment", nullable = false)
   private Long payment;

   @Column(name = "table_no")
   private Integer tableNo;

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "event_time")
   private Date event;

   @Lob
   @Column(name = "address")
   private String address;

   @Column(name = "orderer")
   private String orderer;

   @Transient
   private Long change;

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public String getOrderer() {
      return orderer;
   }

   public void setOrderer(String orderer) {
      this.orderer = orderer;
   }

   public Date getEvent() {
      return event;
   }

   public void setEvent(Date event) {
      this.event = event;
   }

   public Integer getTableNo() {
      return tableNo;
   }

   public void setTableNo(Integer tableNo) {
      this.tableNo = tableNo;
   }

   public Member getMember() {
      return member;
   }

   public void setMember(Member member) {
      this.member = member;
   }

   /**
    * Sets the back-reference before adding, because the detail's sales field owns the mapped
    * column. For example, lines with subtotals 20000 and 25000 leave total at 45000.
    */
   public void addDetail(SalesDetail detail) {
      detail.setSales(this);
      details.add(detail);
      total = SalesHelper.getSalesDetailTotalPrice(details);

   }

   /**
    * Clears the back-reference as well, so the removed detail no longer points at this sale, and
    * orphan removal deletes its row on flush.
    */
   public void removeDetail(SalesDetail detail) {
      detail.setSales(null);
      details.remove(detail);
      total = SalesHelper.getSalesDetailTotalPrice(details);
   }

   public List<SalesDetail> getDetails() {
      return details;
   }

   /**
    * Replaces the whole list, which must not be null, because the total is summed from it straight
    * away.
    */
   public void setDetails(List<SalesDetail> details) {
      this.details = details;
      total = SalesHelper.getSalesDetailTotalPrice(details);
   }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public Long getChange() {
      // Payment must be set first, since both values are unboxed for the subtraction. A total of
      // 45000 and a payment of 50000 give a change of 5000.
      change = SalesHelper.getChange(getTotal(), getPayment());
      return change;
   }

   public Long getPayment() {
      return payment;
   }

   public void setPayment(Long payment) {
      this.payment = payment;
   }

   public Long getTotal() {
      total = SalesHelper.getSalesDetailTotalPrice(details);
      return total;
   }
}
