/*
 * Holds the property short descriptions that Res.getString reads by index, so their order must
 * match the propertyDescriptors rows; for example, index 5 is the port description.
 */
package com.borland.cx;

import com.borland.primetime.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle
{

  public ResTable()
  {
    super.strings = new String[] {

      "addresses for remote Smart Agents",
      "initiate connect",
      "location service class name",
      "naming service class name",
      "ORB reference when connnected",
      "port for connection",
      "transaction service class name",
      "enable locationService usage",
      "enable namingService usage",
      "enable transactionService usage"
    };
  }
}
