package com.borland.cx;

import java.beans.Beans;
import java.util.Properties;

import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.ORB;

/**
 *  ORB connection bean. It is a simple encapsulation of the needed ORB
 *  information that we track and a Boolean (initialize) to connect to the orb.
 */
public class OrbConnect
{
  /**
   * True after a successful initOrb, and also at design time even though no ORB is created.
   */
  private boolean bInitialized = false;

  protected String transactionService;
  protected boolean ots;
  protected String namingService;
  protected boolean ns;
  protected String locationService;
  protected boolean ls;
  protected ORB orb;
  protected String addressFile;
  protected int port = 14000;

  /**
   *  Initializes the ORB from the current settings unless one is already set.
   *  At design time no ORB is created.
   *
   *@return     The ORB, or null if none could be created
   */
  public ORB initOrb()
  {
    // An ORB that is already set is kept, so later changes to port or services apply only after
    // setInitialize(false).
    if (orb == null) {
      Properties sp = new Properties();

      if (addressFile != null)
        sp.put("ORBagentAddrFile", addressFile);
      // The port is always sent, 14000 unless changed.
      sp.put("ORBagentPort", Integer.toString(port));
      // Enabled services are joined with commas in the order location, naming, transaction. With
      // location and naming enabled this gives "com.inprise.vbroker.ObjLocation,CosNaming". With
      // none enabled, the empty string is still stored.
      String services = "";

      if (isUseLocationService()) {
        if (services.length() > 0) services = services + ",";
        services = services + locationService;
      }

      if (isUseNamingService()) {
        if (services.length() > 0) services = services + ",";
        services = services + namingService;
      }

      if (isUseTransactionService()) {
        if (services.length() > 0) services = services + ",";
        services = services + transactionService;
      }

      sp.put("ORBservices", services);

      try {
        // At design time orb stays null while bInitialized becomes true, so isInitialize can be
        // true with no ORB.
        if (!Beans.isDesignTime()) {
          orb = ORB.init((String[]) null, sp);
        }
        bInitialized = true;
      }
      catch (INITIALIZE ex) {
        ex.printStackTrace();
        orb = null;
        bInitialized = false;
      }
    }
    return orb;
  }

  /**
   *  Gets the transactionService attribute
   *
   *@return    The transactionService value
   */
  public java.lang.String getTransactionService()
  {
    return transactionService;
  }

  /**
   *  Sets the transactionService attribute
   *
   *@param  className  The new transactionService value
   */
  public void setTransactionService(java.lang.String className)
  {
    this.transactionService = className;
  }

  /**
   *  Gets the useTransactionService attribute
   *
   *@return    The useTransactionService value
   */
  public boolean isUseTransactionService()
  {
    return ots;
  }

  /**
   *  Sets the useTransactionService attribute
   *
   *@param  value  The new useTransactionService value
   */
  public void setUseTransactionService(boolean value)
  {
    ots = value;
  }

  /**
   *  Gets the namingService attribute
   *
   *@return    The namingService value
   */
  public java.lang.String getNamingService()
  {
    return namingService;
  }

  /**
   *  Sets the namingService attribute
   *
   *@param  className  The new namingService value
   */
  public void setNamingService(java.lang.String className)
  {
    this.namingService = className;
  }

  /**
   *  Gets the useNamingService attribute
   *
   *@return    The useNamingService value
   */
  public boolean isUseNamingService()
  {
    return ns;
  }

  /**
   *  Sets the useNamingService attribute
   *
   *@param  value  The new useNamingService value
   */
  public void setUseNamingService(boolean value)
  {
    ns = value;
  }

  /**
   *  Gets the locationService attribute
   *
   *@return    The locationService value
   */
  public java.lang.String getLocationService()
  {
    return locationService;
  }

  /**
   *  Sets the locationService attribute
   *
   *@param  className  The new locationService value
   */
  public void setLocationService(java.lang.String className)
  {
    this.locationService = className;
  }

  /**
   *  Gets the useLocationService attribute
   *
   *@return    The useLocationService value
   */
  public boolean isUseLocationService()
  {
    return ls;
  }

  /**
   *  Sets the useLocationService attribute
   *
   *@param  value  The new useLocationService value
   */
  public void setUseLocationService(boolean value)
  {
    ls = value;
  }

  /**
   *  Sets the port attribute
   *
   *@param  newPort  The new port value
   */
  public void setPort(int newPort)
  {
    port = newPort;
  }

  /**
   *  Gets the port attribute
   *
   *@return    The port value
   */
  public int getPort()
  {
    return port;
  }

  /**
   *  Sets the orb attribute
   *
   *@param  newOrb  The new orb value
   */
  public void setOrb(ORB newOrb)
  {
    // This does not change bInitialized, so isInitialize can disagree with getOrb.
    orb = newOrb;
  }

  /**
   *  Gets the orb attribute
   *
   *@return    The orb value
   */
  public ORB getOrb()
  {
    return orb;
  }

  /**
   *  Sets the addressFile attribute
   *
   *@param  newAddressFile  The new addressFile value
   */
  public void setAddressFile(String newAddressFile)
  {
    addressFile = newAddressFile;
  }

  /**
   *  Gets the addressFile attribute
   *
   *@return    The addressFile value
   */
  public String getAddressFile()
  {
    return addressFile;
  }

  /**
   *  Sets the initialize attribute of the OrbConnect object
   *
   *@param  b  The new initialize value
   */
  public void setInitialize(boolean b)
  {
    // True connects only when no ORB is set yet. False just drops the reference; the ORB is not
    // shut down here.
    if (b)
      initOrb();
    else {
      orb = null;
      bInitialized = false;
    }
  }

  /**
   *  Gets the initialize attribute of the OrbConnect object
   *
   *@return    The initialize value
   */
  public boolean isInitialize()
  {
    return (bInitialized);
  }

  /**
   *  Constructor for the OrbConnect object
   */
  public OrbConnect()
  {
    // Defaults take effect only when the matching use flag is set.
    locationService = "com.inprise.vbroker.ObjLocation";
    namingService = "CosNaming";
    transactionService = "com.inprise.services.CosTransactions";
  }
}
