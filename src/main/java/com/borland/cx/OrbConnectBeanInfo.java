/*
 * Describes the OrbConnect bean to JavaBeans introspection. The constructor fills a table of
 * property rows and the color icon file names. getPropertyDescriptors turns each row into a
 * PropertyDescriptor bound to the bean class, and getIcon maps an icon kind to its file. The bean
 * class is resolved once and cached in a static field shared by every instance.
 */
package com.borland.cx;

import java.awt.Image;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OrbConnectBeanInfo extends SimpleBeanInfo
{

   static Class _clsOrbConnect;

   /**
    * Field initializers run before the constructor body, so beanClass is set before any descriptor
    * is built; after the first load the cached static is reused.
    */
   Class beanClass = (_clsOrbConnect != null ? _clsOrbConnect : (_clsOrbConnect = loadClass("com.borland.cx.OrbConnect")));

   String iconMono32x32Filename;
   String iconMono16x16Filename;
   String iconColor32x32Filename;
   String iconColor16x16Filename;

   protected String[][] propertyDescriptors;
   protected Object[][] propertyDescriptorAttributes;

   /**
    * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so the field initializer
    * above can call this without a try block.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Only the color file names are assigned, so both mono kinds and any unknown kind return null.
    */
   public Image getIcon(int iconKind) {
      switch (iconKind) {
         case java.beans.BeanInfo.ICON_COLOR_16x16:
            return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
         case java.beans.BeanInfo.ICON_COLOR_32x32:
            return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
         case java.beans.BeanInfo.ICON_MONO_16x16:
            return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
         case java.beans.BeanInfo.ICON_MONO_32x32:
            return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
      }
      return null;
   }

   public PropertyDescriptor[] getPropertyDescriptors()
   {
      try {
         // Row layout is 0 name, 1 description, 2 getter, 3 setter; for example the "initialize"
         // row binds isInitialize and setInitialize.
         PropertyDescriptor[] pds = new PropertyDescriptor[propertyDescriptors.length];

         for (int i = 0; i < pds.length; i++) {
            pds[i] = new PropertyDescriptor(propertyDescriptors[i][0], beanClass, propertyDescriptors[i][2], propertyDescriptors[i][3]);
            pds[i].setShortDescription(propertyDescriptors[i][1]);
         }

         return pds;
      } catch (IntrospectionException e) {
         // One bad getter or setter name discards the whole array; returning null tells
         // introspection to analyse the bean class automatically.
         e.printStackTrace();
      }
      return null;
   }

   public OrbConnectBeanInfo()
   {
      // name, short description, getter, setter
      propertyDescriptors = new String[][] {
         {"addressFile",Res.getString(0),"getAddressFile","setAddressFile"},
         {"initialize",Res.getString(1),"isInitialize","setInitialize"},
         {"locationService",Res.getString(2),"getLocationService","setLocationService"},
         {"namingService",Res.getString(3),"getNamingService","setNamingService"},
         {"orb",Res.getString(4),"getOrb","setOrb"},
         {"port",Res.getString(5),"getPort","setPort"},
         {"transactionService",Res.getString(6),"getTransactionService","setTransactionService"},
         {"useLocationService",Res.getString(7),"isUseLocationService","setUseLocationService"},
         {"useNamingService",Res.getString(8),"isUseNamingService","setUseNamingService"},
         {"useTransactionService",Res.getString(9),"isUseTransactionService","setUseTransactionService"}

      };

      iconColor16x16Filename = "OrbConnect_Color16.gif";
      iconColor32x32Filename = "OrbConnect_Color32.gif";

   }

}
