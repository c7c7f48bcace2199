package com.evnevik.pm.core;

parcelable EyeTrackingData;
