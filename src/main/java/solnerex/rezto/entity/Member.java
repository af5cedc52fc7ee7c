/*
 * Maps a customer row with a required member number and name and an optional gender and phone.
 * MemberTableModel lists members, and SalesTableModel shows the member's name for a sale.
 */
package solnerex.rezto.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import solnerex.rezto.entity.embed.Gender;

/**
 * Class Entity Member: a customer found at the order screens by the member number.
 * 
 * @table member
 */
@Entity
@Table(name = "member")
public class Member extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   /**
    * Kept as text, not a number, so a value such as 007 keeps its leading zeros.
    */
   @Column(name = "member_no", nullable = false)
   private String memberNo;

   @Column(name = "name", nullable = false)
   private String name;

   /**
    * Saved as the Gender constant name, MAN or WOMAN; tables show its label through toString.
    */
   @Enumerated(EnumType.STRING)
   @Column(name = "gender")
   private Gender gender;

   @Column(name = "phone")
   private String phone;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getMemberNo() {
      return memberNo;
   }

   public void setMemberNo(String memberNo) {
      this.memberNo = memberNo;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Gender getGender() {
      return gender;
   }

   public void setGender(Gender gender) {
      this.gender = gender;
   }

   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }
}
