// Stand-in for the Unity Ads SDK (not served by a registry): ads load and show on the main looper, no network.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
