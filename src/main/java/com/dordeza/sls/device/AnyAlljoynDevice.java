/*
 * Represents a third-party AllJoyn device built from About data. The constructor converts the
 * announced metadata map, copies the device id and name into the inherited uuid and name fields,
 * splits the model number into brand and model names, and records the camera interface it found. A
 * static check tells callers whether an announcement lists either supported camera interface.
 * sendAddDeviceNotify broadcasts the built device and a caller-chosen event source as an Android
 * intent.
 */
package com.dordeza.sls.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dordeza.sls.object.AlljoynAboutData;

import java.util.Map;

import org.alljoyn.bus.AboutObjectDescription;
import org.alljoyn.bus.BusException;
import org.alljoyn.bus.Variant;
import org.alljoyn.services.common.utils.TransportUtil;

public class AnyAlljoynDevice extends AlljoynDevice
{
    private static final long         serialVersionUID                    = -601707641204380532L;
    public static final String IPCAM_XLIVE100_INTERFACE_NAME = "com.dordeza.camera.xlive100";
    public static final String IPCAM_XLIVE360_INTERFACE_NAME = "com.dordeza.camera.xlive360";
    /**
     * Action string of the broadcast sent by sendAddDeviceNotify; the two KEY constants name its
     * extras.
     */
    public static final String     ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE = "com.dordeza.roomhub.adddevice_message";
    public static final String     KEY_OTHER_AJ_DEVICE_DATA = "device_data";
    public static final String     KEY_OTHER_AJ_EVENT_SOURCE = "event_source";
    public static final String     DATA_OTHER_AJ_SOURCE_ONBOARDING_BUS = "onboarding_bus_handler";
    public static final String     DATA_OTHER_AJ_SOURCE_ROOMHUB_BUS = "roomhub_bus_handler";
    private String interfaceName;
    
    private AlljoynAboutData mAlljoynAboutData;
    private String brandName;
    private String modelName;
    /**
     * If the converted map is null, or the conversion throws a BusException (which is only
     * printed), every field set here keeps its default, so uuid, name, brand and model can stay
     * null.
     */
    public AnyAlljoynDevice(AboutObjectDescription[] objectDescriptions,Map<String, Variant> serviceMetadata)
    {
    	super();

        try
        {
	            Map<String, Object> map = TransportUtil
				.fromVariantMap(serviceMetadata);
	            if(map != null){
	    			String deviceName = (String) map
	    					.get("DeviceName");
	    	        String deviceId = (String) map.get("DeviceId");
	    	        String modelNumber = (String) map.get("ModelNumber");
	    	        String[] parts = {};
	    	        //Try to split brand and model name by different string.
	    	        String[] separators = {"-", "_", " ", "\\."};
	    	        // Separators are tried in order, and the loop stops at the first one that
	    	        // yields exactly two parts; split takes a regex, hence the escaped dot. For
	    	        // "Acme-X100" the hyphen gives Acme and X100. For "Acme X 100" no separator
	    	        // gives two parts, parts keeps the dot's one-element result, and both names
	    	        // fall back to the whole string.
	    	        for(int i = 0; i < separators.length; i++){
	    	        	parts = modelNumber.split(separators[i]);
	    	        	if(parts.length == 2){
	    	        		break;
	    	        	}
	    	        }
	    	        
	    	        super.uuid=deviceId;
	    	    	// Only the xlive100 name is stored, so a device offering just xlive360 passes
	    	    	// hasSupportAlljoynInterface but gets a null interface name here.
	    	    	this.interfaceName=get3rdPartyAlljoynInterfaceName(objectDescriptions);
	    	    	super.name=deviceName;
	    	    	if(parts.length == 2){
	    	    		this.brandName = parts[0];
	    	    		this.modelName = parts[1];
	    	    	}
	    	    	else{
	    	    		this.brandName = modelNumber;
	    	    		this.modelName = modelNumber;	    	    		
	    	    	}
	            }
        } catch (BusException e)
        {
            e.printStackTrace();
        }

    }
  
    /**
     * Returns true as soon as any interface of any object description equals either camera
     * interface name. Returns false when none matches, including for an empty array.
     */
    public static boolean hasSupportAlljoynInterface(AboutObjectDescription[] objectDescriptions)
    {
    	boolean isSupport = true;
    	for (int i = 0; i < objectDescriptions.length; i++)
        {
            String[] interfaces =
            		objectDescriptions[i].interfaces;
            for (int j = 0; j < interfaces.length; j++)
            {
            	String interfaceName = interfaces[j];
            	if(interfaceName.equals(IPCAM_XLIVE100_INTERFACE_NAME) || interfaceName.equals(IPCAM_XLIVE360_INTERFACE_NAME)){
            		return isSupport;
            	}
            }
        }
    	
    	return !isSupport;
    }
    
    
    public void sendAddDeviceNotify(Context context, String eventSource)
	{
		Intent intent = new Intent(ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE);
		
		Bundle b = new Bundle();
		// Receivers read the device under KEY_OTHER_AJ_DEVICE_DATA and the source string under
		// KEY_OTHER_AJ_EVENT_SOURCE.
		b.putParcelable(KEY_OTHER_AJ_DEVICE_DATA, this);
		b.putString(KEY_OTHER_AJ_EVENT_SOURCE, eventSource);
		intent.putExtras(b);
		context.sendBroadcast(intent);
	}
    
    public String getInterfaceName()
	{
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName)
	{
		this.interfaceName = interfaceName;
	}


	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
    
    
    /**
     * Scans the descriptions and their interfaces in order and returns the first exact xlive100
     * match, or null if none is listed.
     */
    private static String get3rdPartyAlljoynInterfaceName(AboutObjectDescription[] objectDescriptions)
	{
	    for (int i = 0; i < objectDescriptions.length; i++)
	    {
	        String[] interfaces =
	        		objectDescriptions[i].interfaces;
	        for (int j = 0; j < interfaces.length; j++)
	        {
	        	String interfaceName = interfaces[j];
	        	if(interfaceName.equals(IPCAM_XLIVE100_INTERFACE_NAME)){
	        		return interfaceName;
	        	}
	        }
	    }

		return null;
	}
}
