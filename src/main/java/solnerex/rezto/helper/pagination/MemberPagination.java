/*
 * Feeds members to the shared pagination base: the item count comes from MemberService.count, and
 * each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.Member;
import solnerex.rezto.service.MemberService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MemberPagination extends AbstractPagination<Member> {

   @Autowired
   private MemberService memberService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return memberService.count().intValue();
   }

   @Override
   public List<Member> getDataModel() {
      return memberService.getAll(getPageFirstItem(), getPageSize());
   }

}
