package com.miredor.io;

import com.miredor.io.templates.ConfigurationFile;

import java.util.Iterator;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Price table stored as text, keyed "id:damage|name"; a value of "null" (any case) means no price
 * is set.
 */
public class PriceFile extends ConfigurationFile {

	public String action = "";
	
	/**
	 * Both files are created with defaults on first use, otherwise loaded, when the class is first
	 * touched.
	 */
	public static PriceFile buy = new PriceFile();
	public static PriceFile sell;
	
	static{
		buy.action = "Buy";
		
		if(!buy.getFile().exists())
		{
			buy.makeDefault();
			buy.save();
		}
		else buy.load();	
		
		sell = new PriceFile();
		sell.action = "Sell";
		if(!sell.getFile().exists())
		{
			sell.makeDefault();
			sell.save();
		}
		else sell.load();	
	}
	
	//sets default prices
	public void makeDefault()
	{
		for(Iterator iterator = Item.field_150901_e.iterator(); iterator.hasNext();)
		{
			Item item = (Item)iterator.next();
			
			// Every default key uses damage 0 and starts unpriced.
			map.put(Item.func_150891_b(item) + ":0|" + item.func_77658_a(), "null"); 
		}
	}
	
	//get price
	public Integer getPrice(int id, int damageValue)
	{
		//checks for new values
		load();
		
		Iterator<String> iterator = map.keySet().iterator();
		
		while(iterator.hasNext())
		{
			
			//get key
			String key = iterator.next();
			
			try{
				
				//check if item id matches
				String idAndDamage = key.split("\\|")[0];
				// A key missing ":" counts as damage 0; keys that fail to parse are skipped.
				int keyID = Integer.parseInt(idAndDamage.split(":")[0]);
				
				
				int keyDamageValue = 0;
				if(idAndDamage.split(":").length == 2) keyDamageValue = Integer.parseInt(idAndDamage.split(":")[1]);
				
				if(id == keyID && damageValue == keyDamageValue)
				{
					
					//check is false
					if(map.get(key).equalsIgnoreCase("null")) return null;
						
					//return price, none when it is not a number
					try{
						return Integer.parseInt( map.get(key) );
					}
					catch(NumberFormatException e)
					{
						return null;
					}
				}
			}
			catch(Exception e)
			{
				continue;
			}
			
		}
		
		//else we add to new price list
		map.put(id + ":" + damageValue + "|unNamedItem", "null");
		
		
		//resave to get to the new list
		save();
		
		// An unknown id/damage gets an unpriced entry saved, so it shows up in the file for
		// editing.
		return null;
	}
	
	@Override
	public String getName() {
		
		return action + "_price.txt";
	}
	
	@Override
	public String getDir() {
		
		return "./slash/";
	}
	
	

	@Override
	public void save() {
		
		//this will automatically update the list
		Object[] keySet = this.map.keySet().toArray();
		
		// Keys are copied to an array first because the loop removes and adds map entries.
		for(int i=0; i<keySet.length; i++)
		{
			String key = (String) keySet[i];
			
			try{
				
				String idAndDamage[] = key.split("\\|")[0].split(":");
				
				int id = 0, damageValue = 0;
				
				if(idAndDamage.length == 2)
				{
					id = Integer.parseInt(idAndDamage[0]);
					damageValue = Integer.parseInt(idAndDamage[1]);
				}
				else
				{
					// No damage part, so the whole text before "|" is the id and damage stays 0.
					id = Integer.parseInt(key.split("\\|")[0]);
				}
				
				//get the item stack
				ItemStack item = new ItemStack(Item.func_150899_d(id));
				item.func_77964_b(damageValue);
				
				//if item barely exists dont save
				if(item == null) continue;
				
				//if item exists and needs update
				if( key.split("\\|").length != 2 || !key.split("\\|")[1].equalsIgnoreCase(item.func_77977_a()) )
				{
					
					//replace old key with new key
					String value = map.get(key);
					// A key lacking a name, or whose name differs from the item's current one, is
					// rewritten with that name, keeping its price.
					map.remove(key);
					
					//update & replace the item name
					map.put(id + ":" + damageValue + "|" + item.func_77977_a(), value);
				}
				
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
				
				//leave the name there
			}
		}
		
		super.save();
	}
	
}
