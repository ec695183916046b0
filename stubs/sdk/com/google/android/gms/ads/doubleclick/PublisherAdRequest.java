/*
 * Stand-in for Google Mobile Ads' PublisherAdRequest, which no reachable registry serves: it keeps
 * the location and the custom targeting that its Builder is given.
 */
package com.google.android.gms.ads.doubleclick;

import android.location.Location;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PublisherAdRequest
{
    final Location            location;
    final Map<String, String> customTargeting;

    private PublisherAdRequest(Builder builder)
    {
        location = builder.location;
        customTargeting = new LinkedHashMap<String, String>(builder.customTargeting);
    }

    public static final class Builder
    {
        private Location location;
        private final Map<String, String> customTargeting = new LinkedHashMap<String, String>();

        public Builder setLocation(Location location)
        {
            this.location = location;
            return this;
        }

        public Builder addCustomTargeting(String key, String value)
        {
            customTargeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build()
        {
            return new PublisherAdRequest(this);
        }
    }
}
