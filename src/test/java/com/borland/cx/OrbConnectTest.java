/*
 * Checks that the OrbConnect bean's BeanInfo and its ORB lifecycle behave as a builder tool would
 * see them: property rows and icons, then how setInitialize creates, hands out, drops or refuses
 * an ORB. The connect tests read back the configuration the bean passed to the ORB, so a JacORB
 * ORB is required. Design time and the ORB class property are JVM-wide, so those tests reset them
 * in finally blocks to keep later tests unaffected.
 */
package com.borland.cx;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import javax.swing.ImageIcon;

import org.jacorb.orb.ORB;
import org.junit.Test;

public class OrbConnectTest
{
  private static String attribute(org.omg.CORBA.ORB orb, String name)
  {
    // Passing null as the default makes an unset attribute come back as null.
    return ((ORB) orb).getConfiguration().getAttribute(name, null);
  }

  @Test
  public void propertySheetShowsTheTenRowsOfTheBeanInfo() throws Exception
  {
    PropertyDescriptor[] pds = Introspector.getBeanInfo(OrbConnect.class).getPropertyDescriptors();
    assertEquals(10, pds.length);
    for (PropertyDescriptor pd : pds) {
      // "port" becomes "Port", so the expected names are getPort and setPort; a boolean property
      // expects "is" instead of "get".
      String name = Character.toUpperCase(pd.getName().charAt(0)) + pd.getName().substring(1);
      String get = pd.getPropertyType() == boolean.class ? "is" : "get";
      assertEquals(get + name, pd.getReadMethod().getName());
      assertEquals("set" + name, pd.getWriteMethod().getName());
    }
    // Depends on the BeanInfo's descriptor order, where index 5 is port and index 9 is the
    // transaction flag.
    assertEquals("port", pds[5].getName());
    assertEquals("port for connection", pds[5].getShortDescription());
    assertEquals("enable transactionService usage", pds[9].getShortDescription());
  }

  @Test
  public void paletteGetsTheColorIconsOnly() throws Exception
  {
    BeanInfo info = Introspector.getBeanInfo(OrbConnect.class);
    assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconHeight());
    assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
    assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
    assertNull(info.getIcon(BeanInfo.ICON_MONO_32x32));
  }

  @Test
  public void connectHandsTheSettingsToTheOrb()
  {
    OrbConnect bean = new OrbConnect();
    bean.setAddressFile("agents.addr");
    bean.setUseTransactionService(true);
    bean.setUseNamingService(true);
    bean.setUseLocationService(true);
    bean.setInitialize(true);
    org.omg.CORBA.ORB orb = bean.getOrb();
    try {
      assertTrue(bean.isInitialize());
      assertEquals("agents.addr", attribute(orb, "ORBagentAddrFile"));
      // Port was never set, so 14000 is the value the bean passes by default.
      assertEquals("14000", attribute(orb, "ORBagentPort"));
      // The services are listed as location, naming, transactions, whatever order the setters were
      // called in.
      assertEquals("com.inprise.vbroker.ObjLocation,CosNaming,com.inprise.services.CosTransactions",
                   attribute(orb, "ORBservices"));
      // initOrb returns the ORB already held rather than creating one, even in a bean that only
      // received it through setOrb.
      assertSame(orb, bean.initOrb());
      OrbConnect other = new OrbConnect();
      other.setOrb(orb);
      assertSame(orb, other.initOrb());
    }
    finally {
      orb.destroy();
    }
  }

  @Test
  public void disconnectDropsTheOrbAndReconnectTakesNewSettings()
  {
    OrbConnect bean = new OrbConnect();
    bean.setUseNamingService(true);
    bean.setInitialize(true);
    org.omg.CORBA.ORB first = bean.getOrb();
    // The ORB is destroyed by the test; setInitialize(false) only drops the bean's reference to
    // it.
    first.destroy();
    bean.setInitialize(false);
    assertNull(bean.getOrb());
    assertFalse(bean.isInitialize());

    bean.setUseNamingService(false);
    bean.setPort(15000);
    bean.setInitialize(true);
    org.omg.CORBA.ORB second = bean.getOrb();
    try {
      assertNotSame(first, second);
      assertEquals("15000", attribute(second, "ORBagentPort"));
      // With no services chosen the attribute is empty, not missing, while an unset address file
      // leaves it absent.
      assertEquals("", attribute(second, "ORBservices"));
      assertNull(attribute(second, "ORBagentAddrFile"));
    }
    finally {
      second.destroy();
    }
  }

  @Test
  public void designTimeMakesNoOrb()
  {
    Beans.setDesignTime(true);
    try {
      OrbConnect bean = new OrbConnect();
      bean.setInitialize(true);
      assertNull(bean.getOrb());
      assertTrue(bean.isInitialize());
    }
    finally {
      Beans.setDesignTime(false);
    }
  }

  @Test
  public void failedOrbInitLeavesNoOrb()
  {
    // An ORB class that cannot be loaded makes ORB creation fail, and the bean then reports
    // initialize as false.
    System.setProperty("org.omg.CORBA.ORBClass", "com.borland.cx.NoSuchOrb");
    try {
      OrbConnect bean = new OrbConnect();
      bean.setInitialize(true);
      assertNull(bean.getOrb());
      assertFalse(bean.isInitialize());
    }
    finally {
      System.clearProperty("org.omg.CORBA.ORBClass");
    }
  }
}
