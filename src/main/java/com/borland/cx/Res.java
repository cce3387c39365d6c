/*
 * Loads the ResTable bundle once, when the class is initialized, and returns its strings by
 * position.
 */
package com.borland.cx;

import com.borland.primetime.util.StringArrayResourceBundle;

import java.util.ResourceBundle;

class Res
{

  static final StringArrayResourceBundle bundle;

  static
  {
    bundle = (StringArrayResourceBundle)ResourceBundle.getBundle("com.borland.cx.ResTable");
  }

  static String getString(int index)
  {
    return bundle.getString(index);
  }
}
