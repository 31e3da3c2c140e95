/*
 * Plain holder pairing an api_key string with a version string, with no checks on either value and
 * no defaults.
 */
package com.home.time.mvp.model.entity;

public class ApiVersion
{
    private String api_key;
    private String version;
    
    public String getApi_key()
    {
        return api_key;
    }
    
    public void setApi_key(String api_key)
    {
        this.api_key = api_key;
    }
    
    public String getVersion()
    {
        return version;
    }
    
    public void setVersion(String version)
    {
        this.version = version;
    }
}
