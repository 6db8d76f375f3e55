// en rute paa brettet; verdi 0 er en tom rute
public class Rute
{
	Brett brett;
	int rad, kol, verdi;
	Rute neste;	// neste rute i brettets liste
	
	Rute(Brett brett, int rad, int kol)
	{
		this.brett = brett;
		this.rad = rad;
		this.kol = kol;
	}
	
	int getVerdi()
	{
		return verdi;
	}
	
	// proever hvert lovlige tall her og lar resten av listen gjoere det samme; ruten er tom igjen etterpaa
	void prøvAlleTallOgMegSelv()
	{
		if(verdi != 0)
		{
			videre();
			return;
		}
		
		for(int tall=1;tall<=brett.storrelse;tall++)
		{
			if(brett.lovlig(rad,kol,tall))
			{
				verdi = tall;
				videre();
			}
		}
		// Empty again, so earlier cells' checks see this cell as free when they try their next
		// number.
		verdi = 0;
	}
	
	// neste rute, eller en lagret loesning etter den siste, til alle plassene i spillets losninger er fulle
	void videre()
	{
		// Once losninger is full, every call returns here, so the pending loops finish without
		// recursing.
		if(brett.spill.antLos == brett.spill.losninger.length)
		{
			return;
		}
		if(neste == null)
		{
			brett.lagreLosning();
		} else
		{
			neste.prøvAlleTallOgMegSelv();
		}
	}
}
