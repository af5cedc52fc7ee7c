/*
 * Maps an employee row with a required name and optional gender, address and phone, which
 * EmployeeTableModel shows column by column.
 */
package solnerex.rezto.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import solnerex.rezto.entity.embed.Gender;

/**
 * Class Entity Employee
 * 
 * @table employee
 */
@Entity
@Table(name = "employee")
public class Employee extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Column(name = "name", nullable = false)
   private String name;

   /**
    * Stored as the constant name, MAN or WOMAN, and not as the Indonesian label. Renaming a Gender
    * constant therefore stops existing rows from being read, while changing its label does not.
    */
   @Enumerated(EnumType.STRING)
   @Column(name = "gender")
   private Gender gender;

   /**
    * Mapped as a large object, so the address is not held to an ordinary string column's length.
    */
   @Lob
   @Column(name = "address")
   private String address;

   @Column(name = "phone")
   private String phone;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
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

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }
}
