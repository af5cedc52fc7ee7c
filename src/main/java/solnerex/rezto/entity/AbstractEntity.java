/*
 * Gives each subclass table a created and a last_update TIMESTAMP column; as a mapped superclass
 * it has no table of its own. The accessors only store and return the dates, and nothing here
 * fills them.
 */
package solnerex.rezto.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Base of every entity: when the row was created and last updated.
 */
@MappedSuperclass
public abstract class AbstractEntity {

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "created")
   private Date created;

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "last_update")
   private Date lastUpdate;

   public Date getCreated() {
      return created;
   }

   public void setCreated(Date created) {
      this.created = created;
   }

   public Date getLastUpdate() {
      return lastUpdate;
   }

   public void setLastUpdate(Date lastUpdate) {
      this.lastUpdate = lastUpdate;
   }
}
