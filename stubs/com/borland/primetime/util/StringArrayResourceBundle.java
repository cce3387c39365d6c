// A replacement for the host IDE's class of this name, which no registry serves: written from its
// callers in com.borland.cx (Res and ResTable), with only what they use.
package com.borland.primetime.util;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  A resource bundle whose strings a subclass puts in an array; the index is the key.
 */
public class StringArrayResourceBundle extends ResourceBundle
{
  protected String[] strings;

  /**
   *  Gets the string at an index
   *
   *@param  index  The position in strings
   *@return        The string at that position
   */
  public String getString(int index)
  {
    return strings[index];
  }

  protected Object handleGetObject(String key)
  {
    try {
      return getString(Integer.parseInt(key));
    }
    catch (RuntimeException ex) {
      return null;
    }
  }

  public Enumeration<String> getKeys()
  {
    Vector<String> keys = new Vector<String>();
    for (int i = 0; i < strings.length; i++)
      keys.add(Integer.toString(i));
    return keys.elements();
  }
}
