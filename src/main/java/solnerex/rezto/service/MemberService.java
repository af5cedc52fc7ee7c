/*
 * Adds lookup of a Member by its number to the shared contract.
 */
package solnerex.rezto.service;

import solnerex.rezto.entity.Member;

public interface MemberService extends AbstractService<Member> {

    Member getByNo(String no);
}
