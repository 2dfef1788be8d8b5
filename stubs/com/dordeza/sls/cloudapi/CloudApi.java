/*
 * Stand-in for the maker's middleware SDK class com.dordeza.sls.cloudapi.CloudApi: the cloud service
 * of the room hub network kept in memory, loaded from stubs/roomhub-network.json (see
 * com.dordeza.sls.device.RoomHubNetwork). Called members only: accounts, device settings,
 * notification logs, button policies and device names, answered from and changed in that state.
 */
package com.dordeza.sls.cloudapi;

import android.util.Log;

import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.device.FriendData;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.account.LoginResPack;
import com.dordeza.sls.pack.base.BaseReqPack;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.button.ButtonPolicyReqPack;
import com.dordeza.sls.pack.button.ButtonPolicyResPack;
import com.dordeza.sls.pack.button.InnerPolicyData;
import com.dordeza.sls.pack.button.PolicyData;
import com.dordeza.sls.pack.button.PolicyUpdateResPack;
import com.dordeza.sls.pack.device.GetDeviceDefaultSettingResPack;
import com.dordeza.sls.pack.device.GetDeviceSettingResPack;
import com.dordeza.sls.pack.device.ModifyDeviceNameReqPack;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListResPack;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud service: sign in and out (the signed-in account's devices appear on MiddlewareApi), a
 * session resumed by its token, and what the cloud keeps per account and device. Calls block and answer with a status code:
 * ConnectionError without the cloud link, TokenInvalid when nobody is signed in.
 */
public class CloudApi {
    private static final String TAG = "CloudApi";
    private static final boolean DEBUG = true;

    /** Policies are a smart button's. */
    private static final int BUTTON_TYPE = 80;

    private static CloudApi sInstance;

    private final Gson mGson = new Gson();

    /**
     * The e-mail of each session's account by its token, from sign-in to sign-out. The server keeps
     * them, so a session outlives a reload of the network (an app restart).
     */
    private final Map<String, String> mSessions = Collections.synchronizedMap(new HashMap<String, String>());

    public static synchronized CloudApi getInstance() {
        if (sInstance == null) {
            sInstance = new CloudApi();
        }
        return sInstance;
    }

    private void log(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    private static RoomHubNetwork net() {
        return RoomHubNetwork.get();
    }

    /** Signs the account in; Success with its user id, name and token. */
    public LoginResPack login(String email, String password) {
        LoginResPack res = new LoginResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            RoomHubNetwork.Account account = net.account(email);
            if (!net.cloudConnected) {
                res.setStatus_code(ErrorKey.ConnectionError);
            } else if (account == null) {
                res.setStatus_code(ErrorKey.AccountNotFound);
            } else if (!account.password.equals(password)) {
                res.setStatus_code(ErrorKey.UserPWError);
            } else {
                net.signIn(account);
                mSessions.put(net.token, account.email);
                res.setUserId(account.userId);
                res.setName(account.name);
                res.setToken(net.token);
            }
        }
        log("login " + email + " status=" + res.getStatus_code());
        return res;
    }

    /**
     * Resumes the session of an earlier sign-in: Success with its account's user id and name and the
     * same token (the account's devices appear, as on login); TokenInvalid for a token that was
     * signed out or never given.
     */
    public LoginResPack loginByToken(String token) {
        LoginResPack res = new LoginResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            String email = mSessions.get(token);
            RoomHubNetwork.Account account = email == null ? null : net.account(email);
            if (!net.cloudConnected) {
                res.setStatus_code(ErrorKey.ConnectionError);
            } else if (account == null) {
                res.setStatus_code(ErrorKey.TokenInvalid);
            } else {
                if (!token.equals(net.token)) {
                    net.signIn(account);
                    net.token = token;
                }
                res.setUserId(account.userId);
                res.setName(account.name);
                res.setToken(token);
            }
        }
        log("loginByToken status=" + res.getStatus_code());
        return res;
    }

    public BaseResPack logout(String token) {
        BaseResPack res = new BaseResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                if (net.token.equals(token)) {
                    net.signOut();
                    mSessions.remove(token);
                } else {
                    res.setStatus_code(ErrorKey.TokenInvalid);
                }
            }
        }
        log("logout status=" + res.getStatus_code());
        return res;
    }

    /** Success for a known address (the cloud mails the password there). */
    public BaseResPack forgetPassword(String email) {
        BaseResPack res = new BaseResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(!net.cloudConnected ? ErrorKey.ConnectionError
                    : net.account(email) == null ? ErrorKey.AccountNotFound : ErrorKey.Success);
        }
        return res;
    }

    /** The signed-in account's friends; null for a token that is not the signed-in one. */
    public ArrayList<FriendData> getFriends(String token) {
        RoomHubNetwork net = net();
        synchronized (net) {
            if (net.cloudStatus() != ErrorKey.Success || !net.token.equals(token)) {
                return null;
            }
            ArrayList<FriendData> friends = new ArrayList<>();
            for (RoomHubNetwork.Account account : net.accounts) {
                if (net.signedIn.friends.contains(account.userId)) {
                    FriendData friend = new FriendData();
                    friend.setUserId(account.userId);
                    friend.setNickName(account.name);
                    friends.add(friend);
                }
            }
            return friends;
        }
    }

    /** The default device setting of an asset type (JSON text). */
    public GetDeviceDefaultSettingResPack GetDeviceDefaultSetting(int assetType) {
        GetDeviceDefaultSettingResPack res = new GetDeviceDefaultSettingResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            JsonElement setting = net.defaultSettings.get(assetType);
            if (res.getStatus_code() == ErrorKey.Success) {
                if (setting == null) {
                    res.setStatus_code(ErrorKey.NotDeviceSettingInfo);
                } else {
                    res.setData(setting.toString());
                }
            }
        }
        return res;
    }

    /** The device's own setting (JSON text); null when it has none yet. */
    public GetDeviceSettingResPack GetDevicePartSetting(String uuid) {
        GetDeviceSettingResPack res = new GetDeviceSettingResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            JsonElement setting = net.deviceSettings.get(uuid);
            if (res.getStatus_code() == ErrorKey.Success && setting != null) {
                res.setDeviceSetting(setting.toString());
            }
        }
        return res;
    }

    /** Keeps the device's setting and signals DeviceSettingNotification. */
    public BaseResPack SetDevicePartSetting(String uuid, int assetType, BaseReqPack setting) {
        BaseResPack res = new BaseResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                JsonElement json = mGson.toJsonTree(setting);
                net.deviceSettings.put(uuid, json);
                net.raise(net.applianceListeners, DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(assetType),
                        l -> l.DeviceSettingNotification(assetType, uuid, json.toString(), SourceType.CLOUD));
            }
        }
        log("SetDevicePartSetting " + uuid + " status=" + res.getStatus_code());
        return res;
    }

    /** The device's notifications between the two times (ms), newest first, one a record. */
    public SensorHistoryListResPack GetNativeNotificationLogs(String uuid, long startTs, long endTs) {
        SensorHistoryListResPack res = new SensorHistoryListResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                List<RoomHubNetwork.LogEntry> entries = new ArrayList<>();
                for (RoomHubNetwork.LogEntry entry : net.notificationLogs) {
                    if (entry.uuid.equalsIgnoreCase(uuid) && entry.time >= startTs && entry.time <= endTs) {
                        entries.add(entry);
                    }
                }
                entries.sort(Comparator.comparingLong((RoomHubNetwork.LogEntry entry) -> entry.time).reversed());
                ArrayList<SensorHistoryListData> list = new ArrayList<>();
                for (RoomHubNetwork.LogEntry entry : entries) {
                    SensorHistoryData data = new SensorHistoryData();
                    data.setTimeStamp(entry.time);
                    data.setStatus(entry.status);
                    ArrayList<SensorHistoryData> record = new ArrayList<>();
                    record.add(data);
                    SensorHistoryListData item = new SensorHistoryListData();
                    item.setSensorHistoryData(record);
                    list.add(item);
                }
                res.setList(list);
            }
        }
        return res;
    }

    /** The button's policies. */
    public ButtonPolicyResPack getButtonPolicy(String buttonUuid) {
        ButtonPolicyResPack res = new ButtonPolicyResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                ArrayList<PolicyData> policies = new ArrayList<>();
                for (RoomHubNetwork.Policy policy : net.buttonPolicies) {
                    if (policy.buttonUuid.equalsIgnoreCase(buttonUuid)) {
                        policies.add(policyData(policy));
                    }
                }
                res.setDevicePolicy(policies);
            }
        }
        return res;
    }

    /** Adds a policy to the request's button under a new index; signals policyUpdate "add". */
    public ButtonPolicyResPack addButtonPolicy(ButtonPolicyReqPack req) {
        ButtonPolicyResPack res = new ButtonPolicyResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                int index = 1;
                for (RoomHubNetwork.Policy policy : net.buttonPolicies) {
                    index = Math.max(index, Integer.parseInt(policy.index) + 1);
                }
                RoomHubNetwork.Policy policy = new RoomHubNetwork.Policy();
                policy.buttonUuid = req.getUuid();
                policy.index = String.valueOf(index);
                policy.policy = JsonParser.parseString(req.getPolicy());
                net.buttonPolicies.add(policy);
                res.setDevicePolicy(policyUpdate("add", policy));
            }
        }
        log("addButtonPolicy " + req.getUuid() + " status=" + res.getStatus_code());
        return res;
    }

    /** Replaces the policy under the index; signals policyUpdate "modify". */
    public ButtonPolicyResPack modifyButtonPolicy(ButtonPolicyReqPack req, String index) {
        ButtonPolicyResPack res = new ButtonPolicyResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            RoomHubNetwork.Policy policy = policy(index);
            if (res.getStatus_code() == ErrorKey.Success) {
                if (policy == null) {
                    res.setStatus_code(ErrorKey.BUTTON_MODIFY_IFTTT_FAILURE);
                } else {
                    policy.policy = JsonParser.parseString(req.getPolicy());
                    res.setDevicePolicy(policyUpdate("modify", policy));
                }
            }
        }
        log("modifyButtonPolicy " + index + " status=" + res.getStatus_code());
        return res;
    }

    /** Removes every policy of the button; signals policyUpdate "del" for each. */
    public BaseResPack DelButtonPolicyByButtonUuid(String uuid) {
        BaseResPack res = new BaseResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                for (RoomHubNetwork.Policy policy : new ArrayList<>(net.buttonPolicies)) {
                    if (policy.buttonUuid.equalsIgnoreCase(uuid)) {
                        net.buttonPolicies.remove(policy);
                        policyUpdate("del", policy);
                    }
                }
            }
        }
        return res;
    }

    /** Removes the policy under the index; signals policyUpdate "del". */
    public BaseResPack DelButtonPolicyByPolicyIndex(String index) {
        BaseResPack res = new BaseResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            RoomHubNetwork.Policy policy = policy(index);
            if (res.getStatus_code() == ErrorKey.Success) {
                if (policy == null) {
                    res.setStatus_code(ErrorKey.BUTTON_REMOVE_IFTTT_FAILURE);
                } else {
                    net.buttonPolicies.remove(policy);
                    policyUpdate("del", policy);
                }
            }
        }
        return res;
    }

    /** Renames a room hub or cloud device; the device listeners get updateDevice. */
    public BaseResPack ModifyDeviceName(String uuid, ModifyDeviceNameReqPack req) {
        BaseResPack res = new BaseResPack();
        RoomHubNetwork net = net();
        synchronized (net) {
            res.setStatus_code(net.cloudStatus());
            RoomHubNetwork.Device device = net.find(uuid);
            if (res.getStatus_code() == ErrorKey.Success) {
                if (device == null) {
                    res.setStatus_code(ErrorKey.NoDeviceInfo);
                } else {
                    device.name = req.getDeviceName();
                    net.updated(device);
                }
            }
        }
        log("ModifyDeviceName " + uuid + " name=" + req.getDeviceName() + " status=" + res.getStatus_code());
        return res;
    }

    private RoomHubNetwork.Policy policy(String index) {
        for (RoomHubNetwork.Policy policy : net().buttonPolicies) {
            if (policy.index.equals(index)) {
                return policy;
            }
        }
        return null;
    }

    /** A policy as the cloud hands it out: the JSON text of an InnerPolicyData. */
    private PolicyData policyData(RoomHubNetwork.Policy policy) {
        InnerPolicyData inner = new InnerPolicyData();
        inner.setUuid(policy.buttonUuid);
        inner.setIndex(policy.index);
        inner.setPolicy(policy.policy.toString());
        PolicyData data = new PolicyData();
        data.setPolicy(mGson.toJson(inner));
        return data;
    }

    /** Signals policyUpdate (type add, modify or del) to the smart buttons' category; returns the policy list sent. */
    private ArrayList<PolicyData> policyUpdate(String type, RoomHubNetwork.Policy policy) {
        ArrayList<PolicyData> policies = new ArrayList<>();
        policies.add(policyData(policy));
        PolicyUpdateResPack update = new PolicyUpdateResPack();
        update.setType(type);
        update.setDevicePolicy(policies);
        RoomHubNetwork net = net();
        net.raise(net.policyListeners, DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(BUTTON_TYPE), l -> l.policyUpdate(update));
        return policies;
    }
}
