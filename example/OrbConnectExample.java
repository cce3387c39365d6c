import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import javax.swing.ImageIcon;

import com.borland.cx.OrbConnect;

/**
 * Does a visual bean builder's part for OrbConnect: reads its BeanInfo as a palette and a property
 * sheet do, sets the properties given as name=value, and shows what they hold after.
 * With "design" as the first argument it runs at design time.
 */
public class OrbConnectExample
{
  public static void main(String[] args) throws Exception
  {
    BeanInfo info = Introspector.getBeanInfo(OrbConnect.class);
    PropertyDescriptor[] pds = info.getPropertyDescriptors();
    for (PropertyDescriptor pd : pds)
      System.out.println(pd.getName() + ": " + pd.getShortDescription() + " (" + pd.getPropertyType().getName() + ")");
    for (int kind : new int[] {BeanInfo.ICON_COLOR_16x16, BeanInfo.ICON_COLOR_32x32}) {
      ImageIcon icon = new ImageIcon(info.getIcon(kind));
      System.out.println("icon: " + icon.getIconWidth() + "x" + icon.getIconHeight());
    }

    int first = 0;
    if (args.length > 0 && args[0].equals("design")) {
      Beans.setDesignTime(true);
      first = 1;
    }

    OrbConnect bean = new OrbConnect();
    for (int i = first; i < args.length; i++) {
      String name = args[i].substring(0, args[i].indexOf('='));
      PropertyDescriptor pd = find(pds, name);
      PropertyEditor editor = PropertyEditorManager.findEditor(pd.getPropertyType());
      if (editor == null)
        throw new IllegalArgumentException("no property editor for " + name);
      editor.setAsText(args[i].substring(name.length() + 1));
      pd.getWriteMethod().invoke(bean, editor.getValue());
    }

    for (PropertyDescriptor pd : pds)
      System.out.println(pd.getName() + " = " + pd.getReadMethod().invoke(bean));
    if (bean.getOrb() != null)
      bean.getOrb().destroy();
  }

  private static PropertyDescriptor find(PropertyDescriptor[] pds, String name)
  {
    for (PropertyDescriptor pd : pds)
      if (pd.getName().equals(name))
        return pd;
    throw new IllegalArgumentException("no property " + name);
  }
}
