// Stand-in for Kawa's gnu.lists.LList: a fixed list of arguments or of their declared types.
package gnu.lists;

import java.util.AbstractList;

public class LList extends AbstractList<Object>
{
  public static final LList Empty = new LList();

  /**
   * Kawa builds chained pairs; this stub keeps one fixed array instead.
   */
  private final Object[] items;

  private LList(Object... items)
  {
    this.items = items;
  }

  public static LList list1(Object first)
  {
    return new LList(first);
  }

  public static LList list2(Object first, Object second)
  {
    return new LList(first, second);
  }

  public static LList list3(Object first, Object second, Object third)
  {
    return new LList(first, second, third);
  }

  @Override
  public Object get(int index)
  {
    return items[index];
  }

  @Override
  public int size()
  {
    return items.length;
  }
}
