/*
 * Class with no fields or methods, so an instance carries no data.
 */
package com.home.time.mvp.model.entity;

public class CalendarValue
{
}
