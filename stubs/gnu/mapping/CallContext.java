// Stand-in for Kawa's gnu.mapping.CallContext: where match1 leaves an accepted call for apply1.
package gnu.mapping;

public class CallContext
{
  public Object value1;
  public Procedure proc;
  public int pc;
}
